/*
 * Runnable with three untyped slots and a kind fixed at construction; run switches on kind. Kind 0
 * only checks that the third slot is non-null. Kind 1 prepares MeasurementService's engine, then
 * sets or removes a property. Any other kind, including the 2 set by the asset-pack constructor,
 * hands the Bundle to the pack registry and, if that reports true, posts a follow-up and calls
 * i().
 */
package app.api;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzli;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.a1_2;
import com.google.android.play.core.assetpacks.i2_2;

import measurement.MeasurementService;

// Shared runnable for several deferred tasks; kind selects which one runs.
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets kind 2, so run takes the default branch with first, second and third as pack service,
     * bundle and state.
     */
    public TaskDispatcher(com.google.android.play.core.assetpacks.t_2 packService, Bundle bundle, com.google.android.play.core.assetpacks.a0_2 state) {
        kind = 2;
        this.first = packService;
        this.second = bundle;
        this.third = state;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ResultTarget target = (ResultTarget) this.third;
                // This getClass() call only throws if third is null; nothing else happens.
                target.getClass();
                return;
            case 1:
                MeasurementService service = (MeasurementService) this.third;
                // prepare is called before either property change in this branch.
                service.engine.prepare();
                // When V() is null the property keyed by the zzli's p field is removed; otherwise
                // the whole zzli is written with the zzq from second.
                if (((zzli) this.first).V() == null) {
                    service.engine.removeProperty(((zzli) this.first).p, (zzq) this.second);
                    return;
                } else {
                    service.engine.setProperty((zzli) this.first, (zzq) this.second);
                    return;
                }
            default:
                com.google.android.play.core.assetpacks.t_2 packService = (com.google.android.play.core.assetpacks.t_2) this.first;
                Bundle bundle = (Bundle) this.second;
                AssetPackState assetPackState = (AssetPackState) this.third;
                a1_2 registry = packService.g;
                // Throws NullPointerException here if the pack service has no registry g.
                registry.getClass();
                // The registry's c runs an s0_2 built from the registry and bundle and returns a
                // Boolean. On false nothing further happens; on true a j_2 with code 10 and the
                // state is posted to handler o, and i() is called on i.a().
                if (((Boolean) registry.c(new com.google.android.play.core.assetpacks.s0_2(registry, bundle))).booleanValue()) {
                    packService.o.post(new com.android.billingclient.api.j_2(packService, 10, assetPackState));
                    ((i2_2) packService.i.a()).i();
                    return;
                }
                return;
        }
    }

    /**
     * Parameters come in the order third, first, second, kind, which differs from the field order;
     * callers pass any kind here.
     */
    public TaskDispatcher(Object third, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }
}

/*
 * Either builds an o0_2 from nine bindings or just holds nine views, depending on the constructor.
 * provide resolves eight bindings in field order. It hands the ninth, the contentView
 * InstanceBinding, to o0_2 as a lazy from Bindings.lazy in the second argument position. Both
 * constructors share the same untyped fields, so provide only works on instances made by the
 * binding constructor.
 */
package app.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.play.core.assetpacks.a1_2;
import com.google.android.play.core.assetpacks.c1_2;
import com.google.android.play.core.assetpacks.j0_2;
import com.google.android.play.core.assetpacks.l1_2;
import com.google.android.play.core.assetpacks.n1;
import com.google.android.play.core.assetpacks.o0_2;
import com.google.android.play.core.assetpacks.r1_2;
import com.google.android.play.core.assetpacks.t1;
import com.google.android.play.core.assetpacks.z1_2;

import binding.Binding;
import binding.Bindings;
import binding.InstanceBinding;
import binding.Lazy;

public final class ScreenProvider implements Binding{
    public final Object context;
    public final Object appName;
    public final Object syncData;
    public final Object alarmSettings;
    public final Object contentView;
    public final Object inboxStore;
    public final Object smsStore;
    public final Object categoryData;
    public final Object dataSync;

    /**
     * contentView is the only parameter typed InstanceBinding, and it is the one binding that
     * provide wraps lazily instead of resolving.
     */
    public ScreenProvider(Binding context, InstanceBinding contentView, Binding appName,Binding syncData,Binding alarmSettings,Binding inboxStore,Binding smsStore,Binding categoryData,Binding dataSync) {
        this.context = context;
        this.contentView = contentView;
        this.appName = appName;
        this.syncData = syncData;
        this.alarmSettings = alarmSettings;
        this.inboxStore = inboxStore;
        this.smsStore = smsStore;
        this.categoryData = categoryData;
        this.dataSync = dataSync;
    }

    @Override
    public final Object provide() {
        Binding contextBinding = (Binding) this.context;
        Binding contentViewBinding = (Binding) this.contentView;
        Binding appNameBinding = (Binding) this.appName;
        Binding syncDataBinding = (Binding) this.syncData;
        Binding alarmSettingsBinding = (Binding) this.alarmSettings;
        Binding inboxStoreBinding = (Binding) this.inboxStore;
        Binding smsStoreBinding = (Binding) this.smsStore;
        Binding categoryDataBinding = (Binding) this.categoryData;
        Binding dataSyncBinding = (Binding) this.dataSync;
        // Each resolved value is cast to the matching o0_2 parameter type, so a binding that
        // yields a different type throws ClassCastException during provide.
        a1_2 contextValue = (a1_2) contextBinding.provide();
        Lazy contentViewLazy = Bindings.lazy(contentViewBinding);
        j0_2 appNameValue = (j0_2) appNameBinding.provide();
        return new o0_2(contextValue, contentViewLazy, appNameValue, (z1_2) syncDataBinding.provide(), (l1_2) alarmSettingsBinding.provide(), (n1) inboxStoreBinding.provide(), (r1_2) smsStoreBinding.provide(), (t1) categoryDataBinding.provide(), (c1_2) dataSyncBinding.provide());
    }

    /**
     * Slots are filled by position, not by meaning: the outer layout goes to context and the inner
     * refresh layout to contentView. The buttons, edit text and text views fill the remaining
     * fields in parameter order.
     */
    public ScreenProvider(SwipeRefreshLayout viewGroup ,Button autoRecoverTips, Button cancelButton,  EditText inputText,SwipeRefreshLayout refreshLayout,TextView title, TextView data,TextView editText,TextView editText2) {
        this.context = viewGroup;
        this.appName = autoRecoverTips;
        this.syncData = cancelButton;
        this.alarmSettings = inputText;
        this.contentView = refreshLayout;
        this.inboxStore = title;
        this.smsStore = data;
        this.categoryData = editText;
        this.dataSync = editText2;
    }
}

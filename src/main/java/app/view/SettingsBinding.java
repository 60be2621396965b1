/*
 * Holds final references to the settings screen's views, set once by the constructor in parameter
 * order. Many arguments are Buttons, so a misordered argument would compile and bind the wrong
 * view. The settings listeners reach it through fragment.binding, chiefly button26 and textView14.
 */
package app.view;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The views of fragment_settings, each set once at construction.
 */
public final class SettingsBinding {
    public final ScrollView root;
    public final Button blackListButton;
    public final SwitchMaterial blockHidden;
    /**
     * Its label flips between sSettingsTurnOffSec and sSettingsTurnOnSec when SettingsListenerE
     * pauses or resumes protection.
     */
    public final Button button26;
    public final Button button32;
    public final Button button33;
    public final Button button34;
    public final Button button38;
    public final Button button39;
    public final Button button40;
    public final Button button49;
    public final Button button55;
    public final Button buttonCache;
    public final Button buttonManageSubscription;
    public final SwitchMaterial switchIgnoreContacts;
    public final SwitchMaterial switchNotifyIfBlock;
    public final SwitchMaterial switchShowContacts;
    public final TextView textView10;
    /**
     * Its text is used as the version: SettingsListenerC appends it to the feedback mail subject
     * and SettingsListenerG copies it to the clipboard.
     */
    public final TextView textView14;
    public final Button whiteListButton;

    public SettingsBinding(ScrollView root, Button blackListButton, SwitchMaterial blockHidden, Button button26,
            Button button32, Button button33, Button button34, Button button38, Button button39, Button button40,
            Button button49, Button button55, Button buttonCache, Button buttonManageSubscription,
            SwitchMaterial switchIgnoreContacts, SwitchMaterial switchNotifyIfBlock, SwitchMaterial switchShowContacts,
            TextView textView10, TextView textView14, Button whiteListButton) {
        this.root = root;
        this.blackListButton = blackListButton;
        this.blockHidden = blockHidden;
        this.button26 = button26;
        this.button32 = button32;
        this.button33 = button33;
        this.button34 = button34;
        this.button38 = button38;
        this.button39 = button39;
        this.button40 = button40;
        this.button49 = button49;
        this.button55 = button55;
        this.buttonCache = buttonCache;
        this.buttonManageSubscription = buttonManageSubscription;
        this.switchIgnoreContacts = switchIgnoreContacts;
        this.switchNotifyIfBlock = switchNotifyIfBlock;
        this.switchShowContacts = switchShowContacts;
        this.textView10 = textView10;
        this.textView14 = textView14;
        this.whiteListButton = whiteListButton;
    }
}

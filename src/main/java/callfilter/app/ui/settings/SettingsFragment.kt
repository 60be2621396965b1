/*
 * Builds a settings screen whose switches mirror boolean entries in the private "Settings"
 * preferences file. onCreateView inflates the layout, checks that each required child exists with
 * the expected widget type and packs them into a binding. onViewCreated then uses that binding to
 * restore switch states, attach listeners and register a broadcast receiver. Switch changes go
 * through the set methods, which write straight to the same preferences; the two contact-related
 * ones store true only when READ_CONTACTS is already held. The receiver lives as long as the view
 * and is removed in onDestroyView.
 */
package callfilter.app.ui.settings

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import callfilter.app.R
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.play.core.assetpacks.v0_2
import app.view.SettingsBinding
import listeners.SettingsClickListener
import settings.SettingsListenerA
import settings.SettingsListenerB
import settings.SettingsListenerC
import settings.SettingsListenerD
import settings.SettingsListenerE
import settings.SettingsListenerF
import settings.SettingsListenerG
import settings.SettingsViewModel

class SettingsFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: SettingsBinding
    // Registered in onViewCreated and unregistered in onDestroyView, so each view has one receiver
    private var noContacts: BroadcastReceiver? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is null when the fragment has no activity. Every read below then yields null, so
        // the == true checks leave their switches alone, while the != false check still checks
        // blockHidden, matching that key's true default.
        val sp = activity?.applicationContext?.getSharedPreferences("Settings", Context.MODE_PRIVATE)

        // Switches are only ever set to checked here, never cleared, so an unchecked state comes
        // from the layout. This runs before the change listeners are attached below, so restoring
        // does not write back to the preferences.
        if (sp?.getBoolean("notifyIfBlocking", true) == true) binding.switchNotifyIfBlock.isChecked = true
        if (sp?.getBoolean("ignoreContacts", false) == true) binding.switchIgnoreContacts.isChecked = true
        if (sp?.getBoolean("showContacts", false) == true) binding.switchShowContacts.isChecked = true
        if (sp?.getBoolean("blockHiddenSet", true) != false) binding.blockHidden.isChecked = true
        // Each of SettingsListenerA to F is attached to two buttons, once with 0 and once with 1,
        // and each receives this fragment.
        binding.blackListButton.setOnClickListener(SettingsListenerA(this, 0))
        binding.whiteListButton.setOnClickListener(SettingsListenerC(this, 1))
        // button26 gets the alternate label while the stored disable time lies in the future.
        if (isDisabledNow()) binding.button26.text = getString(R.string.sSettingsTurnOnSec)
        binding.textView14.text = "1.11.3"
        // When contacts access is already granted, the hint text and button49 are hidden; the
        // receiver below can show them again.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.textView10.visibility = View.GONE
            binding.button49.visibility = View.GONE
        }
        binding.buttonCache?.setOnClickListener(SettingsListenerD(this, 1))
        binding.textView14.setOnLongClickListener(SettingsListenerG(this))
        binding.button26.setOnClickListener(SettingsListenerE(this, 1))
        binding.button32.setOnClickListener(SettingsListenerF(this, 1))
        // Attached after the restore above, so only later changes reach the setters, whether made
        // by the user or in code such as the receiver's.
        binding.switchNotifyIfBlock.setOnCheckedChangeListener { _, isChecked ->
            setNotifyIfBlocking(isChecked)
        }
        binding.blockHidden.setOnCheckedChangeListener { _, isChecked ->
            setBlockHiddenSet(isChecked)
        }
        binding.switchIgnoreContacts.setOnCheckedChangeListener { _, isChecked ->
            setIgnoreContacts(isChecked)
        }
        binding.switchShowContacts.setOnCheckedChangeListener { _, isChecked ->
            setShowContacts(isChecked)
        }
        binding.button33.setOnClickListener(SettingsListenerB(this, 0))
        binding.button55.setOnClickListener(SettingsListenerC(this, 0))
        binding.button49.setOnClickListener(SettingsListenerD(this, 0))
        binding.button38.setOnClickListener(SettingsClickListener(8, this))
        binding.button39.setOnClickListener(SettingsListenerE(this, 0))
        binding.button40.setOnClickListener(SettingsListenerF(this, 0))
        binding.buttonManageSubscription.setOnClickListener(SettingsListenerA(this, 1))
        binding.button34.setOnClickListener(SettingsListenerB(this, 1))

        // Resets the contact switches and shows the permission hint when contacts access is missing
        val noContacts = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // If the switch was on, unchecking fires the change listeners attached above, so
                // setIgnoreContacts(false) and setShowContacts(false) then store false. A switch
                // that is already unchecked fires nothing.
                binding.switchIgnoreContacts.isChecked = false
                binding.switchShowContacts.isChecked = false
                binding.textView10.visibility = View.VISIBLE
                binding.button49.visibility = View.VISIBLE
            }
        }
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, and this receiver only hears
        // broadcasts sent while the view exists.
        ContextCompat.registerReceiver(
            requireContext(),
            noContacts,
            IntentFilter("CONTACTS_NOT_GRANTED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        this.noContacts = noContacts
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the fragment is still attached, so requireContext
        // does not throw. Clearing the field prevents a second unregister.
        noContacts?.let { requireContext().unregisterReceiver(it) }
        noContacts = null
        super.onDestroyView()
    }
    /**
     * Compares the stored "disable" time in milliseconds with the clock. A stored 5000 with now at
     * 4000 gives compareTo 1, so the result is true. A missing key reads 0, which is below any
     * current time, so -1 becomes null and the elvis yields false; a null context also yields
     * false.
     */
    fun isDisabledNow(): Boolean {
        val sp = context?.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()

        return sp?.getLong("disable", 0L)?.compareTo(now)?.let { if (it > 0) true else null } ?: false
    }

    fun setBlockHiddenSet(isNeedBlockHiddenSet: Boolean) {
        context?.getSharedPreferences("Settings", Context.MODE_PRIVATE)?.edit {
            putBoolean("blockHiddenSet", isNeedBlockHiddenSet)
        }
    }

    /**
     * Turning on without READ_CONTACTS only issues a permission request with code 61 and leaves
     * the stored value as it was, while the switch itself stays checked. Turning off always stores
     * false.
     */
    fun setIgnoreContacts(isNeed: Boolean) {
        // check permission
        if (isNeed) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), 61)
                } else {
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), 61)
                }
            } else {
                context?.getSharedPreferences("Settings", Context.MODE_PRIVATE)?.edit {
                    putBoolean("ignoreContacts", isNeed)
                }
            }
        } else {
            context?.getSharedPreferences("Settings", Context.MODE_PRIVATE)?.edit {
                putBoolean("ignoreContacts", isNeed)
            }
        }
    }

    fun setNotifyIfBlocking(isNeedNotify: Boolean) {
        context?.getSharedPreferences("Settings", Context.MODE_PRIVATE)?.edit {
            putBoolean("notifyIfBlocking", isNeedNotify)
        }
    }

    /**
     * Same flow as setIgnoreContacts, but for the showContacts key and with request code 62.
     */
    fun setShowContacts(isNeedShow: Boolean) {
        // check permission
        if (isNeedShow) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), 62)
                } else {
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), 62)
                }
            } else {
                context?.getSharedPreferences("Settings", Context.MODE_PRIVATE)?.edit {
                    putBoolean("showContacts", isNeedShow)
                }
            }
        } else {
            context?.getSharedPreferences("Settings", Context.MODE_PRIVATE)?.edit {
                putBoolean("showContacts", isNeedShow)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ViewModelProvider(this)[SettingsViewModel::class.java]
        // Inflated without a parent and without attaching; the returned root is placed in the
        // container by the fragment manager.
        val view = layoutInflater.inflate(R.layout.fragment_settings, null, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun requireChild(id: Int): View = v0_2.i(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each cast throws ClassCastException if the layout uses a different widget type for that
        // ID.
        val blackListButton = requireChild(R.id.blackListButton) as Button
        val blockHidden = requireChild(R.id.blockHidden) as SwitchMaterial
        val button26 = requireChild(R.id.button26) as Button
        val button32 = requireChild(R.id.button32) as Button
        val button33 = requireChild(R.id.button33) as Button
        val button34 = requireChild(R.id.button34) as Button
        val button38 = requireChild(R.id.button38) as Button
        val button39 = requireChild(R.id.button39) as Button
        val button40 = requireChild(R.id.button40) as Button
        val button49 = requireChild(R.id.button49) as Button
        val button55 = requireChild(R.id.button55) as Button
        val buttonCache = requireChild(R.id.buttonCache) as Button
        val buttonManageSubscription = requireChild(R.id.buttonManageSubscription) as Button
        val switchIgnoreContacts = requireChild(R.id.switchIgnoreContacts) as SwitchMaterial
        val switchNotifyIfBlock = requireChild(R.id.switchNotifyIfBlock) as SwitchMaterial
        val switchShowContacts = requireChild(R.id.switchShowContacts) as SwitchMaterial
        // These four views are checked for presence and type but not kept, because the binding
        // takes no parameter for them.
        requireChild(R.id.textBlockHidden) as TextView
        requireChild(R.id.textIgnoreContactHelper) as TextView
        requireChild(R.id.textShowContactHelper) as TextView
        requireChild(R.id.textView) as TextView
        val textView10 = requireChild(R.id.textView10) as TextView
        val textView14 = requireChild(R.id.textView14) as TextView
        val whiteListButton = requireChild(R.id.whiteListButton) as Button

        // The root must be a ScrollView, otherwise this cast throws before the binding is
        // assigned.
        binding = SettingsBinding(
            view as ScrollView, blackListButton,
            blockHidden, button26, button32, button33,
            button34, button38, button39, button40,
            button49, button55, buttonCache, buttonManageSubscription,
            switchIgnoreContacts, switchNotifyIfBlock, switchShowContacts, textView10,
            textView14, whiteListButton
        )
        return binding.root
    }
}

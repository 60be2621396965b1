/*
 * Shows the call filter's status screen. onCreateView inflates the layout, looks up the required
 * views and packs them into binding. onViewCreated then reads binding to show whether the app
 * holds the system dialer role, any timed disable from the Settings preferences, and the counters
 * from the Main preferences. onCreateView must run first, because only it assigns binding.
 */
package callfilter.app.ui.status

import util.RoleUtils
import android.app.role.RoleManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.telecom.TelecomManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.view.FragmentStatusBinding
import callfilter.app.R
import listeners.StatusCheckClickListener
import listeners.StatusClickListener
import listeners.StatusDbClickListener
import listeners.StatusImageClickListener
import viewmodel.StatusViewModel

class StatusFragment : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentStatusBinding


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        ViewModelProvider(this).get(StatusViewModel::class.java)
        // Inflated with no parent, so the view is not attached here; the fragment framework
        // attaches the returned root.
        val root = layoutInflater.inflate(R.layout.fragment_status, null, false)
        // looks up a required view of the layout, failing with its resource name when it is missing
        fun <T : View> findRequired(id: Int): T = root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val blockedNums = findRequired<TextView>(R.id.blockedNums)
        val button21 = findRequired<Button>(R.id.button21)
        val button22 = findRequired<Button>(R.id.button22)
        val buttonRefresh = findRequired<Button>(R.id.buttonRefresh)
        findRequired<TextView>(R.id.dataSaver)
        val dbSize = findRequired<TextView>(R.id.dbSize)
        val guideline2 = findRequired<Guideline>(R.id.guideline2)
        val imageButton2 = findRequired<ImageButton>(R.id.imageButton2)
        val imageStatus = findRequired<ImageView>(R.id.imageStatus)
        val imageStatusDisable = findRequired<ImageView>(R.id.imageStatusDisable)
        val lastUpdate = findRequired<TextView>(R.id.lastUpdate)
        val textStatus = findRequired<TextView>(R.id.text_status)
        val textUpdateStatus = findRequired<TextView>(R.id.textUpdateStatus)
        val textView12 = findRequired<TextView>(R.id.textView12)
        val textView13 = findRequired<TextView>(R.id.textView13)
        // The layout root must be a ScrollView, otherwise this cast throws ClassCastException.
        val view = root as ScrollView
        binding = FragmentStatusBinding(view, blockedNums, button21, button22, buttonRefresh, dbSize, guideline2, imageButton2, imageStatus, imageStatusDisable, lastUpdate, textStatus, textUpdateStatus, textView12, textView13)
        return view
    }


    /**
     * Below Android Q the app counts as the dialer when the telecom default dialer package equals
     * its own package name; from Q on, RoleUtils decides from the role manager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //блок с отрисовкой
        val isSystemDialer = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) context?.applicationContext?.getSystemService(TelecomManager::class.java)?.defaultDialerPackage ?: false == context?.applicationContext?.packageName else  RoleUtils.isDialerRoleHeld(context?.applicationContext?.getSystemService(Context.ROLE_SERVICE) as RoleManager)
        //проверка на наличие статуса диалера ОС и отображение соответствующего состояния активности
        if (isSystemDialer){
            // INVISIBLE hides both buttons but keeps their space in the layout.
            binding.button21.visibility = View.INVISIBLE
            binding.button22.visibility = View.INVISIBLE //кнопка назначения диалером ОС
            binding.textStatus.text = getString(R.string.sStatusSecOn)
            binding.imageStatus.visibility = View.VISIBLE
            binding.imageStatusDisable.visibility = View.INVISIBLE
        }
        else {
            binding.button21.visibility = View.VISIBLE
            binding.button22.visibility = View.VISIBLE
            binding.imageStatus.visibility = View.INVISIBLE
            binding.imageStatusDisable.visibility = View.VISIBLE
            binding.textStatus.text = getString(R.string.sStatusSecOff)
            // Only this branch sets the red colour; the other branch keeps the colour from the
            // layout.
            binding.textStatus.setTextColor(Color.parseColor("#cf0000"))

        }


        //проверяем SP
        val shPref = activity?.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        // A missing key reads as 0, which is never later than now, so the timer line is hidden;
        // disable is null only when no activity is attached.
        val disable = shPref?.getLong("disable", 0)
        if (disable != null) {
            if (disable>System.currentTimeMillis()) {
                val remaining = disable-System.currentTimeMillis()
                // Whole hours are shown, and minutes wrap at 60: a remaining time of 5,400,000 ms
                // gives 5,400,000 / 3,600,000 = 1 hour, and 5,400,000 / 1000 / 60 = 90, then 90 %
                // 60 = 30 minutes.
                binding.textView12.text = getString(R.string.sStatusSecDisabledTimer) + " " + (remaining/3600000) + " " + getString(R.string.sStatusHours) + " " + (remaining/1000/60%60) + " " + getString(R.string.sStatusMins)
                binding.textView12.setTextColor(Color.RED)
            }
            else {
                binding.textView12.visibility = View.GONE
            }
        }

        // These counters come from a separate file, Main; when it cannot be reached, each of them
        // shows 0.
        val prefs = getContext()?.applicationContext?.getSharedPreferences("Main", Context.MODE_PRIVATE)
        binding.blockedNums.text = getString(R.string.callsBlocked) + ' ' + (prefs?.getInt("blockCounter", 0)?:0)
        val dbSize = prefs?.getInt("dbSize", 0)?:0
        binding.dbSize.text = getString(R.string.dbSize) + " " + dbSize
        // With an empty database the textView13 warning stays visible in red; otherwise it is
        // removed from the layout.
        if (dbSize == 0) binding.textView13.setTextColor(Color.RED) else binding.textView13.visibility = View.GONE
        binding.lastUpdate.text = getString(R.string.lastSync) + ' ' + (prefs?.getString("dbUpdateDate", "0")?:0)

        //обработчик нажатия для кнопки вкл. фильтра
        binding.button21.setOnClickListener(StatusClickListener(6, this))

        //обработчик нажатия для кнопки назначения диалером
        binding.button22.setOnClickListener(StatusCheckClickListener(9, this))

        // Each listener gets this fragment along with its numeric argument; imageButton2 and
        // buttonRefresh both pass 8 but use different listener classes.
        binding.imageButton2.setOnClickListener(StatusImageClickListener(8, this))

        //для кнопки обновления БД
        binding.buttonRefresh.setOnClickListener(StatusDbClickListener(8, this))

    }

}

/*
 * An empty ViewModel with no state or methods of its own.
 */
package settings

import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel()

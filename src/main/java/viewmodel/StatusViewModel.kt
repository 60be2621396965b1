/*
 * An empty ViewModel with no state or methods of its own.
 */
package viewmodel

import androidx.lifecycle.ViewModel

class StatusViewModel : ViewModel()

// Stand-in for the view model that a default factory creates: only the members this project calls.
package viewmodel;

import androidx.lifecycle.ViewModel;

public final class DefaultViewModel extends ViewModel {
}

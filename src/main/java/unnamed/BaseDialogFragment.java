package unnamed;

import android.app.DialogFragment;

/**
 * Base of the app's dialog fragments shown on the framework fragment manager; menu item
 * listeners dismiss it through this type.
 */
public class BaseDialogFragment extends DialogFragment {
}

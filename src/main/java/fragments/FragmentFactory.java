/*
 * Builds a Fragment for a CalculatorElement by reflectively creating its fragmentClass and storing
 * the element in the new fragment's arguments under BUNDLE_KEY_ELEMENT. A null element, or an
 * instance that is not a Fragment, yields null. Any throwable raised along the way is rethrown as
 * is.
 */
package fragments;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;

import tabs.CalculatorElement;

public final class FragmentFactory {
    public static Fragment newFragment(CalculatorElement element) {
        try {
            Object instance;
            Fragment fragment;
            if (element != null) {
                instance = element.fragmentClass.newInstance();
            } else {
                instance = null;
            }
            if (instance instanceof Fragment) {
                fragment = (Fragment) instance;
            } else {
                fragment = null;
            }
            if (fragment == null) {
                return null;
            }
            fragment.setArguments(BundleKt.bundleOf(new Pair<String, Object>("BUNDLE_KEY_ELEMENT", element)));
            return fragment;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails and the original throwable escapes;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

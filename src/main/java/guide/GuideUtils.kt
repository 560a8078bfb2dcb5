package guide

import it.Bratatix.calcoliinformatici.databinding.ActivityGuidaBinding

/**
 * Holds the views of ActivityGuida once they are bound.
 */
class GuideUtils {
    lateinit var binding: ActivityGuidaBinding
}

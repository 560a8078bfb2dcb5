/*
 * Sets up a two-tab page for two's complement. Position 0 converts decimal to binary and position
 * 1 converts binary to decimal, with titles matching each position. tabCount must equal the mapped
 * positions.
 */
package it.Bratatix.calcoliinformatici.ui.pages.main

import androidx.fragment.app.Fragment
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentTab

class FragmentTabTwosComplement : GeneralFragmentTab() {
	override val tabCount: Int
		get() = 2


	/**
	 * Positions other than 0 and 1 throw IllegalArgumentException instead of returning a fragment.
	 */
	override fun getTabFragment(position: Int): Fragment
	{
		return when (position)
		{
			0 -> newTabFragment(FragmentDecimalToTwosComplement::class.java)
			1 -> newTabFragment(FragmentTwosComplementToDecimal::class.java)
			else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
		}
	}

	override fun getTabTitle(position: Int): String
	{
		return when (position)
		{
			0 -> getString(R.string.da_decimale_a_binario)
			1 -> getString(R.string.da_binario_a_decimale)
			else -> throw IllegalArgumentException("Posizione fragment non gestita: $position")
		}
	}
}

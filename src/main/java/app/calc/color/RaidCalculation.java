/*
 * Derives a set of disk counts for a RAID array from disks, raidLevel and the validated diskSize,
 * packing them into a RaidResult. calculate rejects too few disks, then picks values by the
 * level's enum ordinal across three switches, so reordering the RaidType constants changes every
 * result.
 */
package app.calc.color;

import it.Bratatix.calcoliinformatici.R;
import it.Bratatix.calcoliinformatici.calcoli.RaidCalculator;
import it.lannono.androidutils.exceptions.ParametroNonValidoException;

import kotlin.NoWhenBranchMatchedException;

public final class RaidCalculation {
	public double diskSize;
	public int disks;
	public RaidType raidLevel;

	public final RaidResult calculate() {
		try {
			int floor;
			int i = this.disks;
			RaidType raidType = this.raidLevel;
			// raidLevel must be set before calling; a count below the level's minimum throws
			// carrying that minimum.
			if (i < raidType.minDisks) {
				throw new RaidCalculator.MoreDisksRequested(this.raidLevel.minDisks);
			}
			switch (raidType.ordinal()) {
				case 0:
					floor = 0;
					break;
				case 1:
					floor = this.disks - 1;
					break;
				case 2:
					floor = 1;
					break;
				case 3:
				case 5:
					floor = 2;
					break;
				case 4:
					floor = (int) Math.floor(this.disks / 2.0d);
					break;
				case 6:
					floor = 4;
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}

			int i2 = 0;
			switch (this.raidLevel.ordinal()) {
				case 4:
					i2 = this.disks % 2;
					break;
			}
			// Ordinal 4 with 5 disks: floor 2, remainder 1, so i3 = 5 - 2 - 1 = 2, i4 = 4 and i6 =
			// 2.
			int i3 = (this.disks - floor) - i2;

			int i4;
			switch (this.raidLevel.ordinal()) {
				case 0:
					i4 = this.disks;
					break;
				case 1:
					i4 = this.disks;
					break;
				case 2:
					i4 = this.disks - 1;
					break;
				case 3:
				case 5:
					i4 = this.disks - 2;
					break;
				case 4:
					i4 = ((int) Math.floor(this.disks / 2.0d)) * 2;
					break;
				case 6:
					i4 = this.disks - 4;
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}

			int ordinal = this.raidLevel.ordinal();
			// Only ordinals 0 and 4 pass i3 on; every other ordinal reports 1.
			int i6 = ordinal != 0 && ordinal != 4 ? 1 : i3;
			return new RaidResult(this.diskSize, i3, floor, i2, i4, i6);
		} catch (Throwable t) {
			// Any throwable is rethrown unchanged rather than wrapped.
			throw sneakyThrow(t);
		}
	}

	public final void setDiskSize(double d) {
		try {
			// Zero or negative sizes are refused and the previous size is kept.
			if (d <= 0.0d) {
				throw new ParametroNonValidoException(Double.valueOf(d), R.string.dimensione_singolo_disco);
			}
			this.diskSize = d;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

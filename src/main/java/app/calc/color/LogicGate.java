/*
 * Builds, once when the class is initialized, the seven logic gates in GATES, each pairing a
 * display name with an icon drawable, two algebra drawables and a truth table filled row by row in
 * the static block. Two-input tables list the inputs 00, 01, 10, 11 in that order, with the gate's
 * output as each row's third value; NOT is the single-input case.
 */
package app.calc.color;

import it.Bratatix.calcoliinformatici.R;

import java.util.List;

import java.util.Arrays;

public final class LogicGate {
	/**
	 * Fixed-size list from Arrays.asList in the order AND, OR, NAND, NOR, XOR, XNOR, NOT; adding
	 * or removing elements throws, so new gates belong in the static block.
	 */
	public static final List<LogicGate> GATES;

	public final String name;
	public final TruthTable truthTable;
	public final int iconRes;
	public final int algebra1Res;
	public final int algebra2Res;

	/**
	 * Argument order differs from field order: the three ints are the icon and then the two
	 * algebra drawables, and the table comes last.
	 */
	public LogicGate(String str, int i, int i2, int i3, TruthTable truthTable) {
		this.name = str;
		this.iconRes = i;
		this.algebra1Res = i2;
		this.algebra2Res = i3;
		this.truthTable = truthTable;
	}

	static {
		// For AND only the last row, (1, 1, 1), outputs 1; every two-input gate passes "B" as the
		// first constructor argument.
		TruthTable truthTable = new TruthTable("B", "A AND B");
		truthTable.rows.add(new TruthRow(0, 0, 0));
		truthTable.rows.add(new TruthRow(0, 1, 0));
		truthTable.rows.add(new TruthRow(1, 0, 0));
		truthTable.rows.add(new TruthRow(1, 1, 1));
		LogicGate logicGate = new LogicGate("AND", R.drawable.gate_and, R.drawable.gate_and_algebra1, R.drawable.gate_and_algebra2, truthTable);

		TruthTable truthTable2 = new TruthTable("B", "A OR B");
		truthTable2.rows.add(new TruthRow(0, 0, 0));
		truthTable2.rows.add(new TruthRow(0, 1, 1));
		truthTable2.rows.add(new TruthRow(1, 0, 1));
		truthTable2.rows.add(new TruthRow(1, 1, 1));
		LogicGate logicGate2 = new LogicGate("OR", R.drawable.gate_or, R.drawable.gate_or_algebra1, R.drawable.gate_or_algebra2, truthTable2);

		TruthTable truthTable3 = new TruthTable("B", "A NAND B");
		truthTable3.rows.add(new TruthRow(0, 0, 1));
		truthTable3.rows.add(new TruthRow(0, 1, 1));
		truthTable3.rows.add(new TruthRow(1, 0, 1));
		truthTable3.rows.add(new TruthRow(1, 1, 0));
		LogicGate logicGate3 = new LogicGate("NAND", R.drawable.gate_nand, R.drawable.gate_nand_algebra1, R.drawable.gate_nand_algebra2, truthTable3);

		TruthTable truthTable4 = new TruthTable("B", "A NOR B");
		truthTable4.rows.add(new TruthRow(0, 0, 1));
		truthTable4.rows.add(new TruthRow(0, 1, 0));
		truthTable4.rows.add(new TruthRow(1, 0, 0));
		truthTable4.rows.add(new TruthRow(1, 1, 0));
		LogicGate logicGate4 = new LogicGate("NOR", R.drawable.gate_nor, R.drawable.gate_nor_algebra1, R.drawable.gate_nor_algebra2, truthTable4);

		TruthTable truthTable5 = new TruthTable("B", "A XOR B");
		truthTable5.rows.add(new TruthRow(0, 0, 0));
		truthTable5.rows.add(new TruthRow(0, 1, 1));
		truthTable5.rows.add(new TruthRow(1, 0, 1));
		truthTable5.rows.add(new TruthRow(1, 1, 0));
		LogicGate logicGate5 = new LogicGate("XOR", R.drawable.gate_xor, R.drawable.gate_xor_algebra1, R.drawable.gate_xor_algebra2, truthTable5);

		TruthTable truthTable6 = new TruthTable("B", "A XNOR B");
		truthTable6.rows.add(new TruthRow(0, 0, 1));
		truthTable6.rows.add(new TruthRow(0, 1, 0));
		truthTable6.rows.add(new TruthRow(1, 0, 0));
		truthTable6.rows.add(new TruthRow(1, 1, 1));
		LogicGate logicGate6 = new LogicGate("XNOR", R.drawable.gate_xnor, R.drawable.gate_xnor_algebra1, R.drawable.gate_xnor_algebra2, truthTable6);

		// NOT passes null in place of "B" and of each row's second value, so it has two rows
		// instead of four.
		TruthTable truthTable7 = new TruthTable(null, "NOT A");
		truthTable7.rows.add(new TruthRow(0, null, 1));
		truthTable7.rows.add(new TruthRow(1, null, 0));

		GATES = Arrays.asList(new LogicGate[]{
			logicGate, logicGate2, logicGate3, logicGate4,
			logicGate5, logicGate6, new LogicGate("NOT", R.drawable.gate_not, R.drawable.gate_not_algebra1, R.drawable.gate_not_algebra2, truthTable7)
		});
	}
}

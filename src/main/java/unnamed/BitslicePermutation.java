/*
 * Applies one fixed boolean network to the registers of a shared BitsliceState, as this class's
 * BlockTransform step. The constructor keeps a reference to a state object, and each apply
 * call reads and overwrites that object's fields in place. Results therefore carry over from one
 * call to the next, and every holder of the same state sees them. Only AND, AND-NOT, OR, XOR and
 * NOT are used, never shifts or arithmetic, so each bit position of the registers is computed
 * independently of every other. Many registers act first as scratch and later as results, so the
 * order of the statements is itself part of the computation.
 */
package unnamed;

/**
 * Holds no data of its own apart from the state reference; apply takes every input from that
 * object's fields and writes every output back into them.
 */
final class BitslicePermutation implements BlockTransform
{
	
	/**
	 * Assigned once, in the constructor, and never replaced by this class. Because it is the
	 * caller's own BitsliceState, each apply call mutates an object that the caller and any
	 * other user of that instance also see.
	 */
	private BitsliceState state;
	
	/**
	 * Performs no check. A null state is accepted here and shows up only as a NullPointerException
	 * at the first field access in apply.
	 */
	BitslicePermutation(BitsliceState state){
		this.state = state;
	}
	
	/**
	 * Runs a fixed bitsliced boolean network over the registers of the shared state.
	 * Neither byte array is read or written.
	 */
	@Override
	public final void apply(byte[] input, byte[] output) {
		// regB is built in four steps. In four example lanes with regUpperA=1100 and regAo=1010,
		// the AND gives 1000. XOR with regBJ=0110 gives 1110, OR with regQ=0001 gives 1111, and
		// clearing the lanes set in regBu=0101 leaves 1010. The value is completed later by XOR
		// with the updated regBO.
		state.regB = state.regUpperA & state.regAo;
		state.regB = state.regBJ ^ state.regB;
		state.regB = state.regB | state.regQ;
		state.regB = state.regB & (~state.regBu);
		// regCv is scratch here. It carries regUpperY ^ (regUpperA & ~regE) into regBO. regB must
		// be combined only after regBO has taken this update, because the XOR into regB reads the
		// new regBO.
		state.regCv = state.regUpperA & (~state.regE);
		state.regCv = state.regUpperY ^ state.regCv;
		state.regBO = state.regCv ^ state.regBO;
		state.regB = state.regBO ^ state.regB;
		// Reads the incoming regCz before overwriting it. From here on, the value regCz had before
		// the call exists only inside the regBI and regCs folds.
		state.regCz = state.regUpperA & (~state.regCz);
		state.regCz = state.regCC ^ state.regCz;
		state.regBI = state.regCz ^ state.regBI;
		state.regCs = state.regBI ^ state.regCs;
		// regUpperA & ~regE is computed again rather than reused, because regCv, which held it,
		// has since been XORed with regUpperY.
		state.regBI = state.regUpperA & (~state.regE);
		state.regBI = state.regAo ^ state.regBI;
		state.regAW = state.regBI ^ state.regAW;
		state.regBS = state.regAW ^ state.regBS;
		state.regAW = state.regUpperA & (~state.regUpperY);
		state.regUpperS = state.regAW ^ state.regUpperS;
		state.regAm = state.regUpperS ^ state.regAm;
		// The value regBJ has after these five statements stays untouched until the regUpperI
		// block, where it is read as regUpperI & ~regBJ. Nothing in between writes regBJ, and
		// adding such a write would change that later result.
		state.regBJ = state.regUpperA & state.regBJ;
		state.regBJ = state.regCy ^ state.regBJ;
		state.regCm = state.regBJ ^ state.regCm;
		state.regBJ = state.regQ & state.regBJ;
		state.regBJ = state.regAt ^ state.regBJ;
		// Uses the regCm just updated above and the incoming regBx. regBx is overwritten further
		// down, so this statement must stay ahead of that write.
		state.regCE = state.regCE ^ state.regUpperA;
		state.regCE = state.regQ & (~state.regCE);
		state.regCE = state.regBx ^ state.regCE;
		state.regCE = state.regBu | state.regCE;
		state.regCE = state.regCm ^ state.regCE;
		// A chain of XORs folds regBs into regBy, regBy into regAX, regAX into regAE and regAE
		// into regF. regF thus ends as its prior value XOR the prior regAE, regAX, regBy and
		// regBs.
		state.regBy = state.regBs ^ state.regBy;
		state.regAX = state.regBy ^ state.regAX;
		state.regAE = state.regAX ^ state.regAE;
		state.regF = state.regAE ^ state.regF;
		// From here, regAE, regAX, regBy and regBs are reused as scratch derived from the new
		// regF, regV and regUpperL. Their accumulated values were already consumed by regF, so
		// nothing is lost by overwriting them.
		state.regAE = state.regV | state.regF;
		state.regAX = state.regUpperL | state.regAE;
		state.regBy = state.regAE & (~state.regV);
		state.regAE = state.regAE & (~state.regUpperL);
		state.regAE = state.regF ^ state.regAE;
		// regBs is overwritten only after its prior value was folded into the chain above. It now
		// holds the lanes where both regF and regV are set.
		state.regBs = state.regF & state.regV;
		state.regCm = state.regUpperL | state.regBs;
		state.regCm = state.regBy ^ state.regCm;
		state.regCj = state.regCm ^ state.regCj;
		// (regUpperL | regBs) ^ regBs equals regUpperL & ~regBs. A lane with L=1 and Bs=0 gives 1
		// ^ 0 = 1, while Bs=1 gives 1 ^ 1 = 0.
		state.regBy = state.regUpperL | state.regBs;
		state.regBy = state.regBs ^ state.regBy;
		state.regBx = state.regBs & (~state.regUpperL);
		state.regAt = state.regUpperL | state.regBs;
		state.regAt = state.regUpperD & state.regAt;
		// regBs ^ (regBs & ~regUpperL) leaves regBs & regUpperL. With Bs=1 and L=1 the inner term
		// is 0, so 1 remains; with L=0 it is 1 and cancels to 0. The result is then inverted
		// inside the regUpperD mask.
		state.regCy = state.regBs & (~state.regUpperL);
		state.regCy = state.regBs ^ state.regCy;
		state.regCy = state.regUpperD & (~state.regCy);
		// regBs is reassigned a third time, now as regBY & ~regF, and serves as the selector for
		// the regUpperH, regBr and regZ terms that follow.
		state.regBs = state.regBY & (~state.regF);
		state.regUpperX = state.regBs ^ state.regUpperX;
		state.regUpperX = state.regBr | state.regUpperX;
		// (regUpperH & ~regBs) ^ regBs is regUpperH | regBs, because the two terms never share a
		// set bit. The next step then clears the lanes where regBr is set.
		state.regUpperS = state.regUpperH & (~state.regBs);
		state.regUpperS = state.regBs ^ state.regUpperS;
		state.regUpperS = state.regUpperS & (~state.regBr);
		// regAW gets regUpperH & ~regBs twice. The first copy is consumed by the XOR with regF and
		// the fold into regUpperX. The second is kept untouched until a much later XOR with regAN.
		state.regAW = state.regUpperH & (~state.regBs);
		state.regAW = state.regF ^ state.regAW;
		state.regUpperX = state.regAW ^ state.regUpperX;
		state.regAW = state.regUpperH & (~state.regBs);
		state.regBI = state.regF | state.regBs;
		state.regAo = state.regBI & (~state.regBr);
		state.regUpperC = state.regBI ^ state.regUpperC;
		state.regCz = state.regBI ^ state.regUpperH;
		state.regBI = state.regUpperH & state.regBI;
		state.regBI = state.regBs ^ state.regBI;
		state.regCC = state.regBI & (~state.regBr);
		state.regBO = state.regUpperH & (~state.regF);
		state.regCv = state.regBr | state.regBO;
		state.regCv = state.regCz ^ state.regCv;
		state.regCv = state.regZ | state.regCv;
		// regCz = regF ^ regV is read by the six statements that follow, both as an AND-NOT mask
		// and as an XOR term. Its last use is the fold into regBx.
		state.regCz = state.regF ^ state.regV;
		state.regAa = state.regCz & (~state.regUpperL);
		state.regAa = state.regF ^ state.regAa;
		state.regCk = state.regUpperD & (~state.regCz);
		state.regCk = state.regAE ^ state.regCk;
		state.regCk = state.regAG & (~state.regCk);
		state.regAX = state.regCz ^ state.regAX;
		state.regAX = state.regUpperD & (~state.regAX);
		state.regAX = state.regAa ^ state.regAX;
		state.regAa = state.regCz & (~state.regUpperL);
		state.regAa = state.regV ^ state.regAa;
		state.regAE = state.regUpperD & (~state.regAa);
		state.regAE = state.regF ^ state.regAE;
		state.regAE = state.regAG & state.regAE;
		state.regAE = state.regCj ^ state.regAE;
		state.regAa = state.regUpperD & (~state.regAa);
		state.regAa = state.regBy ^ state.regAa;
		state.regAa = state.regAG & (~state.regAa);
		state.regBy = state.regUpperD & (~state.regCz);
		state.regBy = state.regCm ^ state.regBy;
		state.regBy = state.regAG & state.regBy;
		state.regBy = state.regAX ^ state.regBy;
		// regAX must read regBy before the next statement narrows regBy to regBy & regBr. Swapping
		// the two would make regAX equal to regBr alone, since Br | (By & Br) = Br.
		state.regAX = state.regBr | state.regBy;
		state.regBy = state.regBy & state.regBr;
		state.regBx = state.regCz ^ state.regBx;
		state.regCy = state.regBx ^ state.regCy;
		state.regCk = state.regCy ^ state.regCk;
		state.regCy = state.regBr | state.regCk;
		state.regCy = state.regAE ^ state.regCy;
		// regBe accumulates a result and is read back immediately, so regCy holds regAP XOR the
		// updated regBe.
		state.regBe = state.regCy ^ state.regBe;
		state.regCy = state.regAP ^ state.regBe;
		state.regCk = state.regBr & state.regCk;
		state.regCk = state.regAE ^ state.regCk;
		// regCi is updated in place and then acts, together with regUpperM, as the lane mask for
		// the regBp, regBB, regG, regCr, regAg and regAF updates.
		state.regCi = state.regCk ^ state.regCi;
		state.regBp = state.regCi & state.regBp;
		state.regBp = state.regBB ^ state.regBp;
		state.regUpperP = state.regBp ^ state.regUpperP;
		// regBp is reset to regCi ^ regUpperM only after its previous chain has been folded into
		// regUpperP.
		state.regBp = state.regCi ^ state.regUpperM;
		state.regBB = state.regUpperM & state.regCi;
		state.regG = state.regCi & (~state.regG);
		state.regG = state.regCr ^ state.regG;
		state.regAG = state.regG ^ state.regAG;
		// regG and regCr both receive regUpperM & ~regCi. regCr's old value was consumed two
		// statements earlier in the regG chain, so overwriting it here does not lose that input.
		state.regG = state.regUpperM & (~state.regCi);
		state.regCr = state.regUpperM & (~state.regCi);
		state.regAg = state.regCi & (~state.regAg);
		state.regAg = state.regCq ^ state.regAg;
		state.regUpperF = state.regAg ^ state.regUpperF;
		state.regAg = state.regUpperM & state.regCi;
		state.regAF = state.regAF & (~state.regCi);
		state.regAF = state.regCq ^ state.regAF;
		state.regAF = state.regAF ^ state.regBY;
		// regAt, regAa and regAX are folded into one another and finally into regUpperI. The new
		// regUpperI then selects lanes for the regBS, regCs, regAm and regBJ updates, whose
		// results go into regCf, regH, regUpperV and regV.
		state.regAt = state.regBx ^ state.regAt;
		state.regAa = state.regAt ^ state.regAa;
		state.regAX = state.regAa ^ state.regAX;
		state.regUpperI = state.regAX ^ state.regUpperI;
		state.regBS = state.regUpperI & state.regBS;
		state.regBS = state.regAq ^ state.regBS;
		state.regCf = state.regBS ^ state.regCf;
		state.regCs = state.regUpperI & state.regCs;
		state.regCs = state.regCE ^ state.regCs;
		state.regH = state.regCs ^ state.regH;
		state.regAm = state.regUpperI & (~state.regAm);
		state.regAm = state.regAw ^ state.regAm;
		state.regUpperV = state.regAm ^ state.regUpperV;
		// Four registers receive the same regUpperV & regUpperF value. Each copy is later combined
		// with different terms (regAm with regBZ, regAw with regCl, regCs with regAW, regCE with
		// regUpperN), so they diverge.
		state.regAm = state.regUpperV & state.regUpperF;
		state.regAw = state.regUpperV & state.regUpperF;
		state.regCs = state.regUpperV & state.regUpperF;
		state.regCE = state.regUpperV & state.regUpperF;
		// regBJ's value from near the top of the method is consumed here, masked by the new
		// regUpperI.
		state.regBJ = state.regUpperI & (~state.regBJ);
		state.regBJ = state.regB ^ state.regBJ;
		state.regV = state.regBJ ^ state.regV;
		state.regBJ = state.regAG | state.regV;
		// regBT is updated and then used as the lane selector for a long run of updates. regC is a
		// second mask that either forces lanes on (OR) or keeps or clears them (AND, AND-NOT).
		state.regBy = state.regAa ^ state.regBy;
		state.regBT = state.regBy ^ state.regBT;
		state.regBk = state.regBk & state.regBT;
		state.regBk = state.regCp ^ state.regBk;
		state.regAi = state.regAi & state.regBT;
		state.regAi = state.regAT ^ state.regAi;
		state.regAi = state.regAi & (~state.regC);
		state.regAi = state.regBk ^ state.regAi;
		// regBk is restarted from regBT & ~regAD. Its earlier value survives only through the fold
		// into regAi just above.
		state.regBk = state.regBT & (~state.regAD);
		state.regBk = state.regCt ^ state.regBk;
		state.regBk = state.regBk | state.regC;
		state.regCt = state.regBT & (~state.regBM);
		state.regCt = state.regT ^ state.regCt;
		state.regCt = state.regCt | state.regC;
		state.regAQ = state.regBT & (~state.regAQ);
		state.regAQ = state.regBM ^ state.regAQ;
		state.regAQ = state.regC & state.regAQ;
		state.regAe = state.regAe & state.regBT;
		state.regAe = state.regUpperO ^ state.regAe;
		// regCp is read by the regBk and regAQ folds right after it, so those must follow this
		// two-step update.
		state.regCp = state.regBT | state.regCp;
		state.regCp = state.regAD ^ state.regCp;
		state.regBk = state.regCp ^ state.regBk;
		state.regAQ = state.regCp ^ state.regAQ;
		state.regAY = state.regAY ^ state.regBT;
		state.regCt = state.regAY ^ state.regCt;
		state.regCl = state.regBT & state.regCl;
		state.regCl = state.regAT ^ state.regCl;
		state.regCl = state.regCl | state.regC;
		state.regCl = state.regAe ^ state.regCl;
		// regT is read here before the later regT ^ regBT update, so regAe is built from the
		// incoming regT.
		state.regAe = state.regT & (~state.regBT);
		state.regAe = state.regC | state.regAe;
		state.regAT = state.regBT & (~state.regAT);
		state.regAT = state.regAR ^ state.regAT;
		state.regAe = state.regAT ^ state.regAe;
		state.regAT = state.regBT & (~state.regY);
		state.regAT = state.regAu ^ state.regAT;
		state.regAT = state.regAT & (~state.regC);
		state.regT = state.regT ^ state.regBT;
		state.regAT = state.regT ^ state.regAT;
		state.regBG = state.regBT & (~state.regBG);
		state.regBG = state.regCc ^ state.regBG;
		state.regBG = state.regC | state.regBG;
		state.regCB = state.regBT & state.regCB;
		state.regCB = state.regCD ^ state.regCB;
		state.regBG = state.regCB ^ state.regBG;
		// regCB and regCD both start as regUpperH & ~regF. regCB's former value was consumed just
		// above in the fold into regBG.
		state.regCB = state.regUpperH & (~state.regF);
		state.regCD = state.regUpperH & (~state.regF);
		state.regCD = state.regBs ^ state.regCD;
		state.regCD = state.regCD & (~state.regBr);
		// regCc first holds regBY | regF for the three regUpperH & ~regCc masks, and only then is
		// replaced by regBY & regF. Reversing these writes would change regT, regAu and regBs.
		state.regCc = state.regBY | state.regF;
		state.regT = state.regUpperH & (~state.regCc);
		state.regAu = state.regUpperH & (~state.regCc);
		state.regAu = state.regBs ^ state.regAu;
		state.regBs = state.regUpperH & (~state.regCc);
		state.regBs = state.regCc ^ state.regBs;
		state.regCc = state.regBY & state.regF;
		// regAR = regF & ~regBY: a lane is 1 only when F=1 and BY=0.
		state.regAR = state.regF & (~state.regBY);
		state.regCD = state.regAR ^ state.regCD;
		state.regCD = state.regZ | state.regCD;
		state.regCD = state.regUpperX ^ state.regCD;
		state.regUpperX = state.regUpperH & (~state.regAR);
		state.regUpperX = state.regAR ^ state.regUpperX;
		state.regUpperX = state.regBr & (~state.regUpperX);
		state.regUpperX = state.regBO ^ state.regUpperX;
		state.regUpperX = state.regZ | state.regUpperX;
		// regF & ~regAR equals regF & regBY. A lane with F=1 and BY=1 has AR=0, so BO=1; with
		// BY=0, AR=1 and BO=0.
		state.regBO = state.regF & (~state.regAR);
		state.regAY = state.regBr | state.regBO;
		state.regAN = state.regBO ^ state.regAN;
		state.regCv = state.regAN ^ state.regCv;
		state.regAN = state.regUpperH & state.regAR;
		state.regAN = state.regAR ^ state.regAN;
		state.regCp = state.regAN & state.regBr;
		state.regCp = state.regBO ^ state.regCp;
		state.regCp = state.regZ | state.regCp;
		state.regAo = state.regAN ^ state.regAo;
		state.regAo = state.regZ | state.regAo;
		state.regBO = state.regBr | state.regAN;
		state.regBO = state.regBI ^ state.regBO;
		state.regCp = state.regBO ^ state.regCp;
		state.regAY = state.regAN ^ state.regAY;
		state.regAY = state.regAY & (~state.regZ);
		// regAN is reset to regBY ^ regF only after its previous content fed regCv, regCp, regAo,
		// regBO and regAY.
		state.regAN = state.regBY ^ state.regF;
		state.regAW = state.regAN ^ state.regAW;
		state.regAW = state.regAW & (~state.regBr);
		state.regAW = state.regBs ^ state.regAW;
		// regAY gathers several terms and, after masking by regBt and XOR with regCp, is folded
		// into regBF. The new regBF becomes a selector of the next block alongside regUpperA, regK
		// and regUpperI.
		state.regAY = state.regAW ^ state.regAY;
		state.regAY = state.regBt & (~state.regAY);
		state.regAY = state.regCp ^ state.regAY;
		state.regBF = state.regAY ^ state.regBF;
		// In this block, regBb forces lanes on where it is ORed in and clears them where it
		// appears under AND-NOT, so a set regBb lane fixes those intermediate bits regardless of
		// the other inputs.
		state.regAY = state.regUpperA & state.regBF;
		state.regAY = state.regAY & (~state.regUpperI);
		state.regAY = state.regBb | state.regAY;
		state.regCp = state.regK ^ state.regBF;
		state.regAW = state.regUpperA & state.regCp;
		state.regBs = state.regCp ^ state.regUpperA;
		state.regBO = state.regK & (~state.regBF);
		state.regBI = state.regUpperA & state.regBO;
		state.regBI = state.regK ^ state.regBI;
		state.regAD = state.regBI | state.regUpperI;
		state.regAD = state.regK ^ state.regAD;
		state.regAD = state.regBb | state.regAD;
		state.regBM = state.regUpperA & state.regBO;
		state.regBy = state.regUpperI & (~state.regBM);
		state.regBy = state.regK ^ state.regBy;
		state.regAa = state.regUpperI & (~state.regBM);
		state.regAa = state.regCp ^ state.regAa;
		state.regBM = state.regUpperI & state.regBM;
		state.regBM = state.regUpperA ^ state.regBM;
		state.regBM = state.regBM & (~state.regBb);
		state.regBM = state.regAa ^ state.regBM;
		state.regAa = state.regUpperA & (~state.regBO);
		state.regAa = state.regBF ^ state.regAa;
		// (regUpperA & ~regBF) ^ regBF is regUpperA | regBF, because the two terms are disjoint.
		// regBS and regB then take it masked by regUpperI.
		state.regB = state.regUpperA & (~state.regBF);
		state.regB = state.regBF ^ state.regB;
		state.regBS = state.regB & (~state.regUpperI);
		state.regBS = state.regUpperA ^ state.regBS;
		state.regBS = state.regBb | state.regBS;
		state.regB = state.regB & (~state.regUpperI);
		state.regCt = state.regBF & (~state.regCt);
		state.regCt = state.regAQ ^ state.regCt;
		// regUpperL is updated here. The next lines derive every combination of regH and the new
		// regUpperL: XOR, AND, L & ~H twice (regAq via L & ~(H & L), and regAX), OR, and H & ~L
		// twice (regBx via (H | L) & ~L, and regCq).
		state.regUpperL = state.regCt ^ state.regUpperL;
		state.regCt = state.regH ^ state.regUpperL;
		state.regAQ = state.regH & state.regUpperL;
		state.regAq = state.regUpperL & (~state.regAQ);
		state.regAX = state.regUpperL & (~state.regH);
		state.regAt = state.regH | state.regUpperL;
		state.regBx = state.regAt & (~state.regUpperL);
		state.regCq = state.regH & (~state.regUpperL);
		state.regCl = state.regBF & (~state.regCl);
		state.regCl = state.regBk ^ state.regCl;
		state.regAL = state.regCl ^ state.regAL;
		// regCl is built as regUpperA & regBF & regK, XORed with the current regBO and masked by
		// regUpperI. It is then XORed again with the rewritten regBO before reaching regAD.
		state.regCl = state.regBF & state.regK;
		state.regCl = state.regUpperA & state.regCl;
		state.regCl = state.regBO ^ state.regCl;
		state.regCl = state.regUpperI & state.regCl;
		state.regBk = state.regK | state.regBF;
		state.regCk = state.regUpperA & (~state.regBk);
		state.regCk = state.regBO ^ state.regCk;
		state.regCk = state.regCk & (~state.regUpperI);
		// regBO is rewritten after its old value was used in the regCl and regCk steps above. The
		// new value is XORed into regCl next.
		state.regBO = state.regBk ^ state.regUpperA;
		state.regCl = state.regBO ^ state.regCl;
		state.regAD = state.regCl ^ state.regAD;
		state.regAW = state.regBk ^ state.regAW;
		state.regAW = state.regAW | state.regUpperI;
		state.regAW = state.regBI ^ state.regAW;
		state.regAi = state.regBF & (~state.regAi);
		state.regAi = state.regBG ^ state.regAi;
		state.regAp = state.regAi ^ state.regAp;
		state.regAi = state.regUpperA & (~state.regBF);
		state.regAi = state.regUpperI & (~state.regAi);
		state.regBG = state.regUpperA & state.regBF;
		state.regBG = state.regCp ^ state.regBG;
		state.regBG = state.regBG | state.regUpperI;
		state.regBG = state.regK ^ state.regBG;
		state.regBG = state.regBG & (~state.regBb);
		state.regBG = state.regAW ^ state.regBG;
		state.regBG = state.regC & (~state.regBG);
		state.regBG = state.regAD ^ state.regBG;
		state.regBE = state.regBG ^ state.regBE;
		state.regAT = state.regBF & (~state.regAT);
		state.regAT = state.regAe ^ state.regAT;
		state.regP = state.regAT ^ state.regP;
		// regAT = regBF & ~regK, so regBF & ~regAT reduces to regBF & regK. A lane with BF=1 and
		// K=1 has AT=0, so Ae=1.
		state.regAT = state.regBF & (~state.regK);
		state.regAe = state.regBF & (~state.regAT);
		state.regAe = state.regUpperI & (~state.regAe);
		state.regAe = state.regBb | state.regAe;
		state.regAe = state.regBy ^ state.regAe;
		state.regAe = state.regC & (~state.regAe);
		state.regB = state.regAT ^ state.regB;
		state.regB = state.regBb | state.regB;
		state.regB = state.regCk ^ state.regB;
		state.regB = state.regC & state.regB;
		state.regB = state.regBM ^ state.regB;
		state.regUpperN = state.regB ^ state.regUpperN;
		// The just-updated regUpperN, with regUpperF, regUpperV, regH and regAL, drives the next
		// stretch. It sets up many temporaries that are consumed only once regAl becomes
		// available.
		state.regB = state.regUpperN & state.regUpperF;
		state.regBM = state.regUpperV & state.regB;
		state.regBM = state.regUpperN ^ state.regBM;
		state.regBM = state.regAL & (~state.regBM);
		state.regCk = state.regUpperV & state.regB;
		state.regBy = state.regUpperV & (~state.regUpperN);
		state.regBy = state.regUpperF ^ state.regBy;
		state.regBy = state.regBy | state.regAL;
		// regBG = N & H, so regAD = H & ~BG is H & ~N.
		state.regBG = state.regUpperN & state.regH;
		state.regAD = state.regH & (~state.regBG);
		state.regCE = state.regUpperN ^ state.regCE;
		state.regAW = state.regUpperV & (~state.regUpperN);
		state.regCp = state.regUpperN & (~state.regH);
		state.regCl = state.regUpperF ^ state.regUpperN;
		state.regBO = state.regUpperV & (~state.regCl);
		state.regBO = state.regUpperF ^ state.regBO;
		state.regBO = state.regAL & state.regBO;
		state.regBO = state.regUpperN ^ state.regBO;
		state.regAE = state.regUpperV & (~state.regCl);
		state.regAE = state.regB ^ state.regAE;
		state.regAE = state.regAE & (~state.regAL);
		state.regCz = state.regUpperV & state.regCl;
		state.regCm = state.regUpperV & state.regCl;
		state.regAw = state.regCl ^ state.regAw;
		state.regAw = state.regAw & (~state.regAL);
		state.regCj = state.regUpperV & (~state.regCl);
		state.regCu = state.regUpperN & state.regP;
		state.regCA = state.regUpperF | state.regUpperN;
		state.regAW = state.regCA ^ state.regAW;
		state.regBh = state.regAW | state.regAL;
		state.regBh = state.regCm ^ state.regBh;
		state.regBM = state.regAW ^ state.regBM;
		state.regCA = state.regUpperV & (~state.regCA);
		state.regCA = state.regB ^ state.regCA;
		state.regAw = state.regCA ^ state.regAw;
		state.regCA = state.regAL & state.regCA;
		state.regB = state.regH & (~state.regUpperN);
		state.regAW = state.regUpperF & (~state.regUpperN);
		state.regCz = state.regAW ^ state.regCz;
		state.regBy = state.regCz ^ state.regBy;
		state.regCz = state.regAW | state.regAL;
		state.regCw = state.regUpperV & (~state.regAW);
		state.regCs = state.regAW ^ state.regCs;
		state.regAV = state.regCs & (~state.regAL);
		state.regAV = state.regCE ^ state.regAV;
		state.regCs = state.regCs & (~state.regAL);
		state.regCs = state.regUpperF ^ state.regCs;
		state.regAW = state.regAW | state.regUpperN;
		state.regCh = state.regUpperV & state.regAW;
		state.regCh = state.regCh & (~state.regAL);
		state.regCj = state.regAW ^ state.regCj;
		state.regCj = state.regAL & state.regCj;
		state.regCj = state.regCm ^ state.regCj;
		state.regCm = state.regUpperV & state.regAW;
		state.regCm = state.regAW ^ state.regCm;
		state.regCm = state.regCm & (~state.regAL);
		state.regCm = state.regCE ^ state.regCm;
		// regCE = N | H, so regAW = CE & ~H is N & ~H. regBj then ORs this with regP.
		state.regCE = state.regUpperN | state.regH;
		state.regAW = state.regCE & (~state.regH);
		state.regBj = state.regP | state.regAW;
		state.regBZ = state.regUpperN & (~state.regUpperF);
		state.regCk = state.regBZ ^ state.regCk;
		state.regCA = state.regCk ^ state.regCA;
		state.regCk = state.regCk & (~state.regAL);
		state.regCk = state.regUpperN ^ state.regCk;
		state.regCw = state.regBZ ^ state.regCw;
		state.regCz = state.regCw ^ state.regCz;
		state.regCw = state.regUpperV & state.regBZ;
		state.regCw = state.regCl ^ state.regCw;
		state.regCh = state.regCw ^ state.regCh;
		state.regAm = state.regBZ ^ state.regAm;
		state.regCw = state.regAm & (~state.regAL);
		state.regCw = state.regBZ ^ state.regCw;
		state.regAm = state.regAm & (~state.regAL);
		state.regAm = state.regUpperV ^ state.regAm;
		// regBZ is reused as N ^ H after its N & ~F value was folded into regCk, regCw and regAm.
		state.regBZ = state.regUpperN ^ state.regH;
		// The regAT value BF & ~K from the earlier block now selects with regUpperA and regUpperI.
		// The chain feeds regAe and, via regBS, regUpperT.
		state.regCl = state.regUpperA & state.regAT;
		state.regAi = state.regCl ^ state.regAi;
		state.regAi = state.regAi & (~state.regBb);
		state.regCl = state.regUpperI & (~state.regAT);
		state.regCl = state.regBs ^ state.regCl;
		state.regAi = state.regCl ^ state.regAi;
		state.regAe = state.regAi ^ state.regAe;
		state.regAe = state.regAe ^ state.regUpperH;
		state.regAT = state.regUpperA & (~state.regAT);
		state.regAT = state.regBk ^ state.regAT;
		state.regBk = state.regUpperI & (~state.regAT);
		state.regBk = state.regAa ^ state.regBk;
		state.regBS = state.regBk ^ state.regBS;
		state.regBS = state.regC & (~state.regBS);
		state.regAT = state.regUpperI & state.regAT;
		state.regAT = state.regBI ^ state.regAT;
		state.regAY = state.regAT ^ state.regAY;
		state.regBS = state.regAY ^ state.regBS;
		state.regUpperT = state.regBS ^ state.regUpperT;
		// regBS and regAY both become regH & regUpperT, and regBx is then masked by the new
		// regUpperT.
		state.regBS = state.regH & state.regUpperT;
		state.regAY = state.regH & state.regUpperT;
		state.regBx = state.regUpperT & (~state.regBx);
		state.regT = state.regAN ^ state.regT;
		state.regCC = state.regT ^ state.regCC;
		state.regCB = state.regAN ^ state.regCB;
		state.regUpperS = state.regCB ^ state.regUpperS;
		state.regUpperX = state.regUpperS ^ state.regUpperX;
		state.regUpperS = state.regUpperH & (~state.regAN);
		state.regUpperS = state.regBY ^ state.regUpperS;
		state.regUpperS = state.regUpperS & (~state.regZ);
		state.regUpperS = state.regAu ^ state.regUpperS;
		state.regUpperS = state.regBt & (~state.regUpperS);
		state.regUpperS = state.regUpperX ^ state.regUpperS;
		// regU is updated and, together with regE, regUpperK, regBK and regM, feeds a stretch
		// whose result is folded into regAl.
		state.regU = state.regUpperS ^ state.regU;
		// (E | U) & ~E leaves U & ~E.
		state.regUpperS = state.regE | state.regU;
		state.regUpperS = state.regUpperS & (~state.regE);
		state.regUpperX = state.regUpperK | state.regUpperS;
		state.regUpperX = state.regE ^ state.regUpperX;
		// regAu, regBY and regCB start from the same K | S value and are each combined with
		// different terms below.
		state.regAu = state.regUpperK | state.regUpperS;
		state.regBY = state.regUpperK | state.regUpperS;
		state.regCB = state.regUpperK | state.regUpperS;
		state.regT = state.regE & (~state.regU);
		state.regT = state.regT & (~state.regUpperK);
		state.regT = state.regUpperS ^ state.regT;
		state.regT = state.regBK & (~state.regT);
		// regUpperS = U & E, so regAT = E & ~S is E & ~U.
		state.regUpperS = state.regU & state.regE;
		state.regAT = state.regE & (~state.regUpperS);
		state.regBI = state.regUpperK | state.regAT;
		state.regBI = state.regUpperS ^ state.regBI;
		state.regUpperS = state.regU & (~state.regE);
		state.regAu = state.regUpperS ^ state.regAu;
		state.regAu = state.regBK & (~state.regAu);
		state.regBk = state.regUpperS & (~state.regUpperK);
		state.regBk = state.regBK & (~state.regBk);
		state.regUpperS = state.regUpperS & (~state.regUpperK);
		state.regUpperS = state.regAT ^ state.regUpperS;
		state.regAu = state.regUpperS ^ state.regAu;
		state.regBk = state.regUpperS ^ state.regBk;
		state.regUpperS = state.regBK & state.regU;
		state.regAT = state.regU ^ state.regE;
		state.regBY = state.regAT ^ state.regBY;
		state.regUpperS = state.regBY ^ state.regUpperS;
		state.regBY = state.regBK & state.regAT;
		state.regBY = state.regUpperX ^ state.regBY;
		state.regBY = state.regBY & state.regM;
		state.regUpperX = state.regUpperK | state.regAT;
		state.regUpperX = state.regU ^ state.regUpperX;
		state.regT = state.regUpperX ^ state.regT;
		state.regBY = state.regT ^ state.regBY;
		// regT = regBu & ~regBY must read regBY before the next statement clears its regBu lanes.
		// Afterwards at most one of regT and regBY is set in any lane.
		state.regT = state.regBu & (~state.regBY);
		state.regBY = state.regBY & (~state.regBu);
		state.regUpperX = state.regUpperK | state.regAT;
		state.regUpperX = state.regE ^ state.regUpperX;
		state.regAa = state.regBK & (~state.regUpperX);
		state.regAa = state.regCB ^ state.regAa;
		state.regAa = state.regM & state.regAa;
		state.regAa = state.regAu ^ state.regAa;
		state.regT = state.regAa ^ state.regT;
		state.regAl = state.regT ^ state.regAl;
		// regAl now acts as a selector. Each pair writes x = regAl & x (or regAl & ~x) and then
		// XORs in a partner register, so in lanes where regAl is clear the result is the partner
		// alone.
		state.regCw = state.regAl & state.regCw;
		state.regCw = state.regCk ^ state.regCw;
		state.regBM = state.regAl & state.regBM;
		state.regBM = state.regCz ^ state.regBM;
		state.regAV = state.regAl & (~state.regAV);
		state.regAV = state.regCm ^ state.regAV;
		state.regCs = state.regAl & (~state.regCs);
		state.regCs = state.regCh ^ state.regCs;
		state.regAE = state.regAl & (~state.regAE);
		state.regAE = state.regAw ^ state.regAE;
		state.regBh = state.regAl & state.regBh;
		state.regBh = state.regCj ^ state.regBh;
		state.regCA = state.regAl & (~state.regCA);
		state.regCA = state.regBy ^ state.regCA;
		state.regAm = state.regAl & state.regAm;
		state.regAm = state.regBO ^ state.regAm;
		state.regBY = state.regAa ^ state.regBY;
		state.regAb = state.regBY ^ state.regAb;
		// regUpperX is rebuilt and, together with regAT and regBu, produces the value folded into
		// regL.
		state.regUpperX = state.regBK & (~state.regUpperX);
		state.regUpperX = state.regE ^ state.regUpperX;
		state.regUpperX = state.regM & (~state.regUpperX);
		state.regUpperX = state.regUpperS ^ state.regUpperX;
		state.regAT = state.regBK & state.regAT;
		state.regAT = state.regBI ^ state.regAT;
		state.regAT = state.regM & state.regAT;
		state.regAT = state.regBk ^ state.regAT;
		state.regBk = state.regBu & (~state.regAT);
		state.regBk = state.regUpperX ^ state.regBk;
		state.regL = state.regBk ^ state.regL;
		// (L & ~P) ^ P equals L | P. regBI and regUpperS both start as L & P, and regUpperS then
		// becomes P & ~L through P ^ (L & P).
		state.regBk = state.regL & (~state.regUpperP);
		state.regBk = state.regUpperP ^ state.regBk;
		state.regBI = state.regL & state.regUpperP;
		state.regUpperS = state.regL & state.regUpperP;
		state.regUpperS = state.regUpperP ^ state.regUpperS;
		state.regBY = state.regUpperS & (~state.regBE);
		state.regBY = state.regBI ^ state.regBY;
		state.regUpperS = state.regUpperS & (~state.regBE);
		state.regBI = state.regL & (~state.regUpperP);
		// regAT takes one more fold (regBu mask, regUpperX, regBt) and then forms, with regAF, the
		// pair from which the next nine values are derived.
		state.regAT = state.regAT & (~state.regBu);
		state.regAT = state.regUpperX ^ state.regAT;
		state.regAT = state.regAT ^ state.regBt;
		state.regUpperX = state.regAT & (~state.regAF);
		state.regAa = state.regUpperX | state.regAF;
		state.regBO = state.regAT | state.regAF;
		state.regBy = state.regAp | state.regBO;
		state.regCj = state.regAp | state.regBO;
		state.regAw = state.regAT ^ state.regAF;
		state.regCh = state.regAF & state.regAT;
		state.regCm = state.regAF & (~state.regAT);
		state.regCj = state.regCm ^ state.regCj;
		state.regCz = state.regAF & (~state.regCm);
		// regBC is updated in place, and regBv immediately becomes regA ^ regBC. Every statement
		// up to the fold into regBi selects with this new regBC.
		state.regCk = state.regUpperH & state.regAN;
		state.regCk = state.regCc ^ state.regCk;
		state.regBv = state.regCk ^ state.regBv;
		state.regBv = state.regBv & (~state.regZ);
		state.regBv = state.regCC ^ state.regBv;
		state.regBv = state.regBt & state.regBv;
		state.regBv = state.regCD ^ state.regBv;
		state.regBC = state.regBv ^ state.regBC;
		state.regBv = state.regA ^ state.regBC;
		state.regCD = state.regUpperK | state.regBC;
		// regUpperE is ORed into regCC, regCk, regCa and regBL, forcing those lanes to 1. Later,
		// regAS and regAv are cleared where it is set.
		state.regCC = state.regBC & (~state.regW);
		state.regCC = state.regBL ^ state.regCC;
		state.regCC = state.regUpperE | state.regCC;
		state.regCk = state.regBa & (~state.regBC);
		state.regCk = state.regCF ^ state.regCk;
		state.regCk = state.regUpperE | state.regCk;
		state.regCa = state.regBC & (~state.regCa);
		state.regCa = state.regD ^ state.regCa;
		state.regCC = state.regCa ^ state.regCC;
		state.regCa = state.regBC & state.regO;
		state.regCa = state.regS ^ state.regCa;
		state.regCa = state.regUpperE | state.regCa;
		state.regCa = state.regBv ^ state.regCa;
		state.regBL = state.regBC & (~state.regBL);
		state.regBL = state.regW ^ state.regBL;
		state.regBL = state.regUpperE | state.regBL;
		// regW = BC & Ba, then Ba ^ W leaves Ba & ~BC. regBv then becomes W ^ (W & ~E) = W & E
		// before regUpperM is ORed in.
		state.regW = state.regBC & state.regBa;
		state.regW = state.regBa ^ state.regW;
		state.regBv = state.regW & (~state.regUpperE);
		state.regBv = state.regW ^ state.regBv;
		state.regBv = state.regBv | state.regUpperM;
		state.regW = state.regBC & (~state.regAP);
		state.regS = state.regBe & state.regW;
		state.regD = state.regW ^ state.regBe;
		state.regD = state.regD & state.regUpperK;
		state.regD = state.regD & (~state.regCF);
		state.regCc = state.regW & state.regUpperK;
		state.regCg = state.regBC & (~state.regCg);
		state.regCg = state.regBH ^ state.regCg;
		state.regR = state.regCg ^ state.regR;
		state.regBv = state.regR ^ state.regBv;
		state.regBi = state.regBv ^ state.regBi;
		// regBv now holds regUpperP ^ regBi. The updated regBi, with regL, regBE and regT, feeds
		// this stretch.
		state.regBv = state.regUpperP ^ state.regBi;
		state.regR = state.regBv ^ state.regL;
		state.regR = state.regR | state.regBE;
		state.regCg = state.regL & (~state.regBv);
		state.regBH = state.regL & (~state.regBv);
		state.regBH = state.regBv ^ state.regBH;
		state.regBH = state.regBH | state.regBE;
		state.regT = state.regBi & (~state.regUpperP);
		state.regBI = state.regT ^ state.regBI;
		state.regBI = state.regBE & state.regBI;
		state.regBI = state.regBk ^ state.regBI;
		state.regAu = state.regBi & (~state.regT);
		state.regAu = state.regL & (~state.regAu);
		state.regAu = state.regT ^ state.regAu;
		state.regAu = state.regAu | state.regBE;
		state.regCB = state.regL & state.regT;
		state.regCB = state.regCB & (~state.regBE);
		state.regAi = state.regT & (~state.regBE);
		state.regAi = state.regL ^ state.regAi;
		state.regCl = state.regT ^ state.regL;
		state.regBs = state.regCl | state.regBE;
		state.regBs = state.regBk ^ state.regBs;
		state.regBk = state.regL & (~state.regT);
		state.regBk = state.regBv ^ state.regBk;
		state.regBv = state.regBk | state.regBE;
		state.regBk = state.regBk ^ state.regBE;
		// regI = regUpperP & ~regBi; regCg is XORed with it and folded into regUpperS, then reused
		// as regBi | regI.
		state.regI = state.regUpperP & (~state.regBi);
		state.regCg = state.regI ^ state.regCg;
		state.regUpperS = state.regCg ^ state.regUpperS;
		state.regCg = state.regBi | state.regI;
		state.regAH = state.regL & state.regCg;
		state.regAH = state.regI ^ state.regAH;
		state.regCx = state.regBE & state.regCg;
		state.regCx = state.regCl ^ state.regCx;
		state.regCl = state.regL & state.regCg;
		state.regCl = state.regT ^ state.regCl;
		state.regCl = state.regCl ^ state.regBE;
		state.regCe = state.regL & state.regCg;
		state.regCe = state.regBi ^ state.regCe;
		state.regCe = state.regCe | state.regBE;
		state.regI = state.regL & state.regI;
		state.regI = state.regT ^ state.regI;
		state.regCe = state.regI ^ state.regCe;
		// regI is set to regL & regBi twice. The first copy goes into regAu, and the second is
		// XORed with regT = regUpperP & regBi.
		state.regI = state.regL & state.regBi;
		state.regAu = state.regI ^ state.regAu;
		state.regI = state.regL & state.regBi;
		state.regT = state.regUpperP & state.regBi;
		state.regI = state.regT ^ state.regI;
		state.regBH = state.regI ^ state.regBH;
		state.regT = state.regT ^ state.regL;
		state.regBv = state.regT ^ state.regBv;
		state.regT = state.regBi | state.regUpperP;
		state.regT = state.regL & (~state.regT);
		state.regT = state.regCg ^ state.regT;
		state.regT = state.regT & (~state.regBE);
		state.regT = state.regAH ^ state.regT;
		// regAS reads regAU before regAU is reset to regAP ^ regBC, so the order of these two
		// updates matters.
		state.regAS = state.regBC & (~state.regAS);
		state.regAS = state.regAU ^ state.regAS;
		state.regAS = state.regAS & (~state.regUpperE);
		state.regAU = state.regAP ^ state.regBC;
		state.regCc = state.regAU ^ state.regCc;
		state.regCc = state.regCF | state.regCc;
		state.regAH = state.regBe & state.regBC;
		state.regCg = state.regAP & state.regBC;
		state.regAH = state.regCg ^ state.regAH;
		state.regAH = state.regUpperK | state.regAH;
		// regI, regBX and regBD all begin as regBe & ~regCg, where regCg is regAP & regBC from
		// just above.
		state.regI = state.regBe & (~state.regCg);
		state.regI = state.regCg ^ state.regI;
		state.regI = state.regI & (~state.regCF);
		state.regBX = state.regBe & (~state.regCg);
		state.regBX = state.regW ^ state.regBX;
		state.regBX = state.regBX & (~state.regUpperK);
		state.regBD = state.regBe & (~state.regCg);
		state.regBD = state.regBC ^ state.regBD;
		state.regBX = state.regBD ^ state.regBX;
		state.regD = state.regBX ^ state.regD;
		state.regD = state.regBK | state.regD;
		state.regBX = state.regBe & state.regCg;
		state.regBX = state.regW ^ state.regBX;
		state.regBX = state.regBX & (~state.regUpperK);
		state.regBD = state.regBC & (~state.regCg);
		state.regBD = state.regBe & (~state.regBD);
		state.regBU = state.regBe & state.regCg;
		state.regBU = state.regUpperK | state.regBU;
		state.regBU = state.regAU ^ state.regBU;
		state.regI = state.regBU ^ state.regI;
		state.regD = state.regI ^ state.regD;
		// regBn is updated and from here serves as the selector. regAp acts as an OR mask in most
		// of the following updates and as an AND-NOT mask in two of them.
		state.regBn = state.regD ^ state.regBn;
		state.regAa = state.regBn & state.regAa;
		state.regAa = state.regCm ^ state.regAa;
		state.regAa = state.regAp | state.regAa;
		state.regD = state.regBn & (~state.regCm);
		state.regD = state.regCm ^ state.regD;
		state.regI = state.regAp | state.regD;
		state.regBU = state.regBn & (~state.regCm);
		state.regAU = state.regBn & state.regCm;
		state.regAU = state.regAF ^ state.regAU;
		state.regAu = state.regBn & state.regAu;
		state.regAu = state.regBv ^ state.regAu;
		state.regBv = state.regBn & state.regAT;
		state.regBv = state.regAw ^ state.regBv;
		state.regBQ = state.regAp | state.regBv;
		state.regBw = state.regAp | state.regBv;
		state.regAn = state.regBn & state.regAw;
		state.regBy = state.regAn ^ state.regBy;
		state.regAn = state.regBn & state.regUpperX;
		state.regBN = state.regBn & state.regAT;
		state.regBN = state.regBN & (~state.regAp);
		state.regBN = state.regAU ^ state.regBN;
		state.regR = state.regBn & (~state.regR);
		state.regR = state.regAi ^ state.regR;
		state.regR = state.regCf & state.regR;
		state.regUpperX = state.regUpperX ^ state.regBn;
		state.regUpperX = state.regAp | state.regUpperX;
		state.regUpperX = state.regD ^ state.regUpperX;
		state.regD = state.regBn & state.regCm;
		state.regD = state.regCm ^ state.regD;
		state.regD = state.regD & (~state.regAp);
		// regAi = regAp & ~regBn, computed before regCm is changed in the next line.
		state.regAi = state.regAp & (~state.regBn);
		state.regCm = state.regBn & state.regCm;
		state.regCm = state.regAT ^ state.regCm;
		state.regCm = state.regAp | state.regCm;
		state.regAU = state.regBn & (~state.regAT);
		state.regAU = state.regAF ^ state.regAU;
		state.regAM = state.regAU & state.regAp;
		state.regAM = state.regBv ^ state.regAM;
		state.regBw = state.regAU ^ state.regBw;
		state.regCh = state.regBn & state.regCh;
		state.regCh = state.regBO ^ state.regCh;
		state.regBQ = state.regCh ^ state.regBQ;
		state.regCh = state.regBn & (~state.regAF);
		state.regCh = state.regAT ^ state.regCh;
		state.regCm = state.regCh ^ state.regCm;
		state.regCe = state.regBn & (~state.regCe);
		state.regCe = state.regT ^ state.regCe;
		state.regCh = state.regBn & (~state.regAT);
		state.regCh = state.regBO ^ state.regCh;
		state.regCB = state.regBn & (~state.regCB);
		state.regCB = state.regBk ^ state.regCB;
		state.regR = state.regCB ^ state.regR;
		state.regO = state.regR ^ state.regO;
		state.regR = state.regBn & (~state.regAw);
		state.regR = state.regCz ^ state.regR;
		state.regR = state.regAp | state.regR;
		state.regR = state.regCh ^ state.regR;
		state.regCh = state.regBn & state.regAT;
		state.regCh = state.regAT ^ state.regCh;
		state.regI = state.regCh ^ state.regI;
		state.regCl = state.regCl | state.regBn;
		state.regCl = state.regT ^ state.regCl;
		state.regBH = state.regBn & (~state.regBH);
		state.regBH = state.regBI ^ state.regBH;
		state.regBH = state.regBH & state.regCf;
		state.regBH = state.regAu ^ state.regBH;
		state.regBb = state.regBH ^ state.regBb;
		state.regUpperS = state.regBn & state.regUpperS;
		state.regUpperS = state.regBY ^ state.regUpperS;
		state.regUpperS = state.regCf & (~state.regUpperS);
		state.regUpperS = state.regCe ^ state.regUpperS;
		// regUpperS is finished by XOR with regAy, and regCe then stores its bitwise complement,
		// so every 0 lane becomes 1 and every 1 lane becomes 0.
		state.regUpperS = state.regUpperS ^ state.regAy;
		state.regCe = ~state.regUpperS;
		state.regBs = state.regBn & (~state.regBs);
		state.regBs = state.regCx ^ state.regBs;
		state.regBs = state.regCf & (~state.regBs);
		state.regBs = state.regCl ^ state.regBs;
		// regBs is finished by XOR with regUpperK, and regCl keeps its complement in the same way
		// as regCe above.
		state.regBs = state.regBs ^ state.regUpperK;
		state.regCl = ~state.regBs;
		state.regAw = state.regAw ^ state.regBn;
		state.regAa = state.regAw ^ state.regAa;
		// regBR, regBL, regA and regCk are combined and folded into regZ. regBL and regCk then
		// both become regZ & ~regAe.
		state.regBR = state.regBC & state.regBR;
		state.regBR = state.regCF ^ state.regBR;
		state.regBL = state.regBR ^ state.regBL;
		state.regBL = state.regUpperM | state.regBL;
		state.regBR = state.regBe & state.regBC;
		state.regBR = state.regBC ^ state.regBR;
		state.regBR = state.regBR & (~state.regUpperK);
		state.regBR = state.regAP ^ state.regBR;
		state.regBR = state.regCF | state.regBR;
		state.regAw = state.regBe & (~state.regBC);
		state.regAw = state.regAw & (~state.regUpperK);
		state.regA = state.regBC & (~state.regA);
		state.regA = state.regUpperB ^ state.regA;
		state.regCk = state.regA ^ state.regCk;
		state.regBL = state.regCk ^ state.regBL;
		state.regZ = state.regBL ^ state.regZ;
		state.regBL = state.regZ & (~state.regAe);
		state.regCk = state.regZ & (~state.regAe);
		// regAv, regBA and regAS are refreshed with regBC as selector. regAS, masked by regUpperM
		// and XORed with regCC, is folded into regAd.
		state.regAv = state.regBC & (~state.regAv);
		state.regAv = state.regBa ^ state.regAv;
		state.regAv = state.regAv & (~state.regUpperE);
		state.regBA = state.regBC & (~state.regBA);
		state.regBA = state.regAf ^ state.regBA;
		state.regAS = state.regBA ^ state.regAS;
		state.regAS = state.regAS & (~state.regUpperM);
		state.regAS = state.regCC ^ state.regAS;
		state.regAd = state.regAS ^ state.regAd;
		// regAd then selects for four pairs whose results go to regBu, regAm, regAI and regK. The
		// first three are also stored complemented in regCs, regAE and regCw.
		state.regCs = state.regAd & (~state.regCs);
		state.regCs = state.regCA ^ state.regCs;
		state.regBu = state.regCs ^ state.regBu;
		state.regCs = ~state.regBu;
		state.regAm = state.regAd & state.regAm;
		state.regAm = state.regAE ^ state.regAm;
		state.regAm = state.regAm ^ state.regCF;
		state.regAE = ~state.regAm;
		state.regCw = state.regAd & (~state.regCw);
		state.regCw = state.regBh ^ state.regCw;
		state.regAI = state.regCw ^ state.regAI;
		state.regCw = ~state.regAI;
		state.regAV = state.regAd & state.regAV;
		state.regAV = state.regBM ^ state.regAV;
		state.regK = state.regAV ^ state.regK;
		// regAV is regBC ^ regBe for regAH, then reset to regAP | regBC for the selects that
		// follow. It keeps this OR value until it is narrowed further down.
		state.regAV = state.regBC ^ state.regBe;
		state.regAH = state.regAV ^ state.regAH;
		state.regAV = state.regAP | state.regBC;
		state.regBM = state.regBe & (~state.regAV);
		state.regBM = state.regCg ^ state.regBM;
		state.regCg = state.regBe & state.regAV;
		state.regCg = state.regAV ^ state.regCg;
		state.regCg = state.regUpperK | state.regCg;
		state.regCg = state.regBM ^ state.regCg;
		state.regS = state.regAV ^ state.regS;
		state.regS = state.regS & (~state.regCF);
		state.regS = state.regCg ^ state.regS;
		state.regCg = state.regBe & (~state.regAV);
		state.regCg = state.regAP ^ state.regCg;
		state.regCg = state.regCg & (~state.regUpperK);
		state.regCg = state.regCy ^ state.regCg;
		state.regCc = state.regCg ^ state.regCc;
		state.regCg = state.regBe & (~state.regAV);
		state.regCg = state.regW ^ state.regCg;
		state.regCg = state.regCg & state.regUpperK;
		state.regCg = state.regAP ^ state.regCg;
		state.regBR = state.regCg ^ state.regBR;
		state.regBR = state.regBR | state.regBK;
		state.regBR = state.regS ^ state.regBR;
		// regF receives its second fold of the call. The new regF, with regZ, regAe, regAG and
		// regV, produces a large set of temporaries for the remaining blocks.
		state.regF = state.regBR ^ state.regF;
		state.regBR = state.regF & (~state.regAG);
		// regS = F & ~Ae, so regCg = F & ~S reduces to F & Ae. A lane with F=1 and Ae=1 gives S=0
		// and therefore Cg=1, which regZ & ~regCg then clears.
		state.regS = state.regF & (~state.regAe);
		state.regCg = state.regF & (~state.regS);
		state.regCg = state.regZ & (~state.regCg);
		state.regCk = state.regS ^ state.regCk;
		state.regW = state.regS ^ state.regZ;
		state.regCy = state.regZ & state.regS;
		state.regBM = state.regZ & state.regS;
		state.regBh = state.regF & (~state.regAG);
		state.regBh = state.regV ^ state.regBh;
		state.regCA = state.regF & (~state.regV);
		// regAS = F ^ V. regCC and regAf both get regAG | regAS, and regBA and regBa both get
		// regAS & ~regAG.
		state.regAS = state.regF ^ state.regV;
		state.regCC = state.regAG | state.regAS;
		state.regBA = state.regAS & (~state.regAG);
		state.regAf = state.regAG | state.regAS;
		state.regBa = state.regAS & (~state.regAG);
		state.regA = state.regZ & state.regF;
		state.regCx = state.regZ & (~state.regF);
		state.regBY = state.regAG | state.regF;
		state.regBY = state.regAS ^ state.regBY;
		// regAS is reused as V | F for regBH, then narrowed to F & ~V for regAu and the XOR into
		// regBH.
		state.regAS = state.regV | state.regF;
		state.regBH = state.regAG | state.regAS;
		state.regAS = state.regAS & (~state.regV);
		state.regAu = state.regAG | state.regAS;
		state.regBH = state.regAS ^ state.regBH;
		state.regAS = state.regZ & state.regF;
		state.regBI = state.regZ & (~state.regF);
		state.regT = state.regAe | state.regF;
		state.regCh = state.regT ^ state.regZ;
		state.regCz = state.regZ & (~state.regT);
		state.regCz = state.regAe ^ state.regCz;
		state.regCB = state.regZ & (~state.regT);
		state.regBL = state.regT ^ state.regBL;
		state.regBL = state.regAT & (~state.regBL);
		state.regT = state.regZ & (~state.regF);
		state.regT = state.regS ^ state.regT;
		// regBk = F & V, so regBO = V & ~Bk is V & ~F.
		state.regBk = state.regF & state.regV;
		state.regBO = state.regV & (~state.regBk);
		state.regCC = state.regBO ^ state.regCC;
		state.regBa = state.regBO ^ state.regBa;
		state.regAU = state.regAG | state.regBO;
		state.regAU = state.regBO ^ state.regAU;
		state.regBJ = state.regBk ^ state.regBJ;
		// regBk is reused as regAe & ~regF and is XORed into five registers below.
		state.regBk = state.regAe & (~state.regF);
		state.regBO = state.regZ & (~state.regBk);
		state.regCg = state.regBk ^ state.regCg;
		state.regAS = state.regBk ^ state.regAS;
		state.regBM = state.regBk ^ state.regBM;
		state.regBv = state.regBk | state.regF;
		state.regCy = state.regBv ^ state.regCy;
		state.regBO = state.regBv ^ state.regBO;
		state.regBO = state.regAT & state.regBO;
		state.regBv = state.regZ & (~state.regBk);
		state.regBv = state.regBk ^ state.regBv;
		state.regAs = state.regZ & state.regBk;
		state.regAs = state.regS ^ state.regAs;
		state.regBI = state.regBk ^ state.regBI;
		state.regCb = state.regBk ^ state.regZ;
		state.regAK = state.regZ & state.regF;
		state.regAK = state.regAe ^ state.regAK;
		// regAJ = Ae ^ F feeds regUpperR, regAO and regCx before being reset to V & ~F.
		state.regAJ = state.regAe ^ state.regF;
		state.regUpperR = state.regZ & state.regAJ;
		state.regUpperR = state.regAe ^ state.regUpperR;
		state.regAO = state.regAJ ^ state.regZ;
		state.regCx = state.regAJ ^ state.regCx;
		state.regAJ = state.regV & (~state.regF);
		state.regBR = state.regAJ ^ state.regBR;
		state.regAr = state.regF ^ state.regAG;
		// regAV still holds regAP | regBC, so (AP | BC) & ~BC leaves AP & ~BC. A lane with AP=1
		// and BC=0 gives 1; any lane with BC=1 gives 0.
		state.regAV = state.regAV & (~state.regBC);
		// regUpperK is rebuilt from its own value, regAV, regBD, regBX, regCF, regBK and regCc,
		// and then folded into regBl.
		state.regUpperK = state.regUpperK | state.regAV;
		state.regUpperK = state.regBD ^ state.regUpperK;
		state.regUpperK = state.regUpperK & (~state.regCF);
		state.regBD = state.regBe & (~state.regBC);
		state.regBD = state.regBC ^ state.regBD;
		state.regBX = state.regBD ^ state.regBX;
		state.regUpperK = state.regBX ^ state.regUpperK;
		state.regUpperK = state.regUpperK & (~state.regBK);
		state.regUpperK = state.regCc ^ state.regUpperK;
		state.regBl = state.regUpperK ^ state.regBl;
		// regUpperK, regBD, regBf and the first regJ all equal AL & ~Bl. regJ then becomes AL ^
		// (AL & ~Bl) = AL & Bl before masking by regBi and regBE.
		state.regUpperK = state.regAL & (~state.regBl);
		state.regCc = state.regAL ^ state.regBl;
		state.regBX = state.regBl | state.regAL;
		state.regBD = state.regAL & (~state.regBl);
		state.regBo = state.regBl | state.regAL;
		state.regBf = state.regAL & (~state.regBl);
		state.regJ = state.regAL & (~state.regBl);
		state.regJ = state.regAL ^ state.regJ;
		state.regJ = state.regJ & state.regBi;
		state.regJ = state.regBE & (~state.regJ);
		// regUpperD is updated here. The rest of the method uses the new regUpperD with regUpperT,
		// regUpperL, regH, regAt, regCq and regAb.
		state.regAA = state.regBC & (~state.regAA);
		state.regAA = state.regUpperB ^ state.regAA;
		state.regAv = state.regAA ^ state.regAv;
		state.regAv = state.regAv | state.regUpperM;
		state.regAv = state.regCa ^ state.regAv;
		state.regUpperD = state.regAv ^ state.regUpperD;
		state.regAv = state.regAt & (~state.regUpperD);
		state.regAv = state.regUpperL ^ state.regAv;
		state.regAv = state.regUpperT | state.regAv;
		// regCa = Cq & ~D, so Cq ^ Ca leaves Cq & D.
		state.regCa = state.regCq & (~state.regUpperD);
		state.regCa = state.regCq ^ state.regCa;
		state.regAA = state.regCa & (~state.regUpperT);
		state.regCA = state.regCA & state.regUpperD;
		state.regCA = state.regAU ^ state.regCA;
		state.regCA = state.regUpperL & state.regCA;
		state.regUpperB = state.regUpperD | state.regAt;
		state.regUpperB = state.regH ^ state.regUpperB;
		state.regUpperB = state.regUpperT & (~state.regUpperB);
		state.regBA = state.regUpperD & (~state.regBA);
		state.regBA = state.regBH ^ state.regBA;
		state.regBH = state.regAX & (~state.regUpperD);
		// (D | L) ^ L is D & ~L.
		state.regBV = state.regUpperD | state.regUpperL;
		state.regBV = state.regUpperL ^ state.regBV;
		state.regAA = state.regBV ^ state.regAA;
		state.regBS = state.regBV ^ state.regBS;
		state.regBS = state.regAb & (~state.regBS);
		state.regBS = state.regAA ^ state.regBS;
		state.regBV = state.regBV & (~state.regUpperT);
		// regAA = D | H serves as the mask for regBg, regN and regAA itself.
		state.regAA = state.regUpperD | state.regH;
		state.regBg = state.regUpperT & (~state.regAA);
		state.regBg = state.regAX ^ state.regBg;
		state.regBg = state.regAb & state.regBg;
		state.regN = state.regUpperT & (~state.regAA);
		state.regN = state.regBH ^ state.regN;
		state.regBg = state.regN ^ state.regBg;
		state.regAA = state.regUpperT & (~state.regAA);
		state.regAA = state.regUpperL ^ state.regAA;
		state.regAA = state.regAb & (~state.regAA);
		state.regAq = state.regUpperD | state.regAq;
		state.regAq = state.regAt ^ state.regAq;
		state.regBx = state.regAq ^ state.regBx;
		state.regAA = state.regBx ^ state.regAA;
		// regBx is reset to regCt ^ regUpperD only after its earlier value was folded into regAA.
		state.regBx = state.regCt ^ state.regUpperD;
		state.regBV = state.regBx ^ state.regBV;
		state.regCC = state.regCC & (~state.regUpperD);
		state.regCC = state.regAU ^ state.regCC;
		state.regCC = state.regUpperL & (~state.regCC);
		state.regAU = state.regAQ & (~state.regUpperD);
		state.regAU = state.regCq ^ state.regAU;
		state.regAY = state.regAU ^ state.regAY;
		state.regAY = state.regAb & state.regAY;
		state.regAv = state.regAU ^ state.regAv;
		state.regAQ = state.regAQ & (~state.regUpperD);
		state.regAQ = state.regUpperT & (~state.regAQ);
		state.regAQ = state.regBx ^ state.regAQ;
		state.regBh = state.regUpperD & state.regBh;
		state.regBh = state.regAr ^ state.regBh;
		state.regAr = state.regUpperT | state.regUpperD;
		state.regAY = state.regAr ^ state.regAY;
		state.regAf = state.regUpperD | state.regAf;
		state.regAf = state.regAJ ^ state.regAf;
		state.regAf = state.regUpperL & state.regAf;
		state.regAf = state.regBh ^ state.regAf;
		state.regAJ = state.regUpperD & state.regAJ;
		state.regAJ = state.regAu ^ state.regAJ;
		state.regAJ = state.regUpperL & (~state.regAJ);
		state.regAJ = state.regBA ^ state.regAJ;
		state.regBA = state.regCq & (~state.regUpperD);
		state.regBA = state.regCt ^ state.regBA;
		state.regBA = state.regBA & (~state.regUpperT);
		state.regBA = state.regCa ^ state.regBA;
		state.regBA = state.regAb & (~state.regBA);
		state.regBR = state.regUpperD & state.regBR;
		state.regBR = state.regBY ^ state.regBR;
		state.regCC = state.regBR ^ state.regCC;
		state.regBa = state.regUpperD & (~state.regBa);
		state.regBa = state.regBJ ^ state.regBa;
		state.regCA = state.regBa ^ state.regCA;
		state.regBa = state.regAt & (~state.regUpperD);
		state.regBa = state.regAX ^ state.regBa;
		state.regBa = state.regBa & (~state.regUpperT);
		state.regBa = state.regBx ^ state.regBa;
		state.regBA = state.regBa ^ state.regBA;
		// regCt is modified in place after its earlier reads in regBx and regBA, then XORed into
		// regUpperB.
		state.regCt = state.regUpperD | state.regCt;
		state.regCt = state.regAt ^ state.regCt;
		state.regUpperB = state.regCt ^ state.regUpperB;
		state.regUpperB = state.regAb & (~state.regUpperB);
		state.regUpperB = state.regBV ^ state.regUpperB;
		// H ^ (H & ~D) leaves H & D.
		state.regBV = state.regH & (~state.regUpperD);
		state.regBV = state.regH ^ state.regBV;
		state.regBV = state.regBV & (~state.regUpperT);
		state.regBV = state.regUpperD ^ state.regBV;
		state.regBV = state.regAb & state.regBV;
		state.regBV = state.regAv ^ state.regBV;
		// regCq is changed only after every earlier read of it in this block.
		state.regCq = state.regCq & (~state.regUpperD);
		state.regCq = state.regCq & state.regUpperT;
		state.regCq = state.regAb & (~state.regCq);
		state.regCq = state.regAQ ^ state.regCq;
		// regAP & ~regBC equals the current regAV. regAQ is then narrowed by regBe, and the result
		// reaches regX through the regCD and regAw chains.
		state.regAQ = state.regAP & (~state.regBC);
		state.regAQ = state.regBe & state.regAQ;
		state.regCD = state.regAQ ^ state.regCD;
		state.regCD = state.regCF | state.regCD;
		state.regCD = state.regAV ^ state.regCD;
		state.regCD = state.regCD & (~state.regBK);
		state.regAw = state.regAQ ^ state.regAw;
		state.regAw = state.regCF | state.regAw;
		state.regAw = state.regAH ^ state.regAw;
		state.regCD = state.regAw ^ state.regCD;
		state.regX = state.regCD ^ state.regX;
		// This is the last statement of the call. Like every other write here, regAN's new value
		// stays in the shared state for the next call and for any other reader of that state.
		state.regAN = state.regUpperH & (~state.regAN);
	}
}

/*
 * Applies a fixed, branch-free sequence of bitwise AND, OR, XOR and AND-NOT assignments to the
 * fields of a BitsliceState that is supplied at construction and kept for the object's lifetime.
 * Java's bitwise operators act on each bit position separately, so every bit lane of the fields
 * runs the same circuit on its own values. transform is the only operation. It reads whatever
 * values earlier users left in the state, reuses many fields as scratch space, and folds results
 * into other fields by XOR with their previous contents. Its effect therefore depends both on the
 * exact statement order and on the state's values when it is called.
 */
package unnamed;

/**
 * Holds no data of its own apart from the state reference. Two instances built on the same
 * BitsliceState work on the same fields, so each one's transform calls see the other's writes.
 */
final class BitsliceTransform implements BlockTransform {
	/**
	 * The shared object whose fields are both the circuit's inputs and its outputs. The reference
	 * is final, but every transform call assigns to the fields it points to.
	 */
	private final BitsliceState state;

	/**
	 * Stores the given reference as is, with no copy and no check. A null argument is only noticed
	 * when transform first dereferences state, and then as a NullPointerException.
	 */
	BitsliceTransform(final BitsliceState _state){
		state=_state;
	}

	// Evaluates a fixed bitsliced boolean circuit over the shared state; the byte arrays are not read or written.
	@Override
	public final void transform(final byte[] input, final byte[] output) {
		// slice118 is a temporary here. It holds slice29 with the slice45 bits cleared and is
		// folded into slice149 before being replaced on the next line. Its value on entry is never
		// read. For one bit with slice29=1 and slice45=0 the temporary is 1, so that bit of
		// slice149 flips. With slice45=1 the bit stays as it was.
		this.state.slice118 = this.state.slice29 & ~this.state.slice45;
		this.state.slice149 = this.state.slice118 ^ this.state.slice149;
		// Recomputed as slice103 XOR (slice53 OR slice45). No statement writes slice118 again
		// until it is masked against the updated slice37 further down. Inserting a write in
		// between would change that later step.
		this.state.slice118 = this.state.slice53 | this.state.slice45;
		this.state.slice118 = this.state.slice103 ^ this.state.slice118;
		// slice88 keeps slice45 XOR slice29. It feeds slice141 and slice77 at once, and is ORed
		// with slice37 much further down, after slice37 has been updated.
		this.state.slice88 = this.state.slice45 ^ this.state.slice29;
		this.state.slice141 = this.state.slice88 ^ this.state.slice53;
		this.state.slice77 = this.state.slice88 & ~this.state.slice53;
		this.state.slice139 = this.state.slice45 & this.state.slice29;
		// The two statements leave slice140 equal to slice139 AND slice53. XORing slice139 with a
		// copy of itself whose slice53 bits were cleared keeps only the positions where slice53 is
		// set. Trace: slice139=1, slice53=1 gives 0 then 1; slice139=1, slice53=0 gives 1 then 0;
		// slice139=0 gives 0 either way.
		this.state.slice140 = this.state.slice139 & ~this.state.slice53;
		this.state.slice140 = this.state.slice139 ^ this.state.slice140;
		// slice159 and slice112 both start as slice53 OR slice139. slice159 is then XORed with
		// slice103, while slice112 keeps the plain OR. The two are later refined against slice37
		// on separate paths.
		this.state.slice159 = this.state.slice53 | this.state.slice139;
		this.state.slice159 = this.state.slice103 ^ this.state.slice159;
		this.state.slice112 = this.state.slice53 | this.state.slice139;
		// slice139 is slice45 AND slice29, so clearing its bits from slice29 gives slice29 AND NOT
		// slice45. Example: slice29=1 and slice45=1 give slice139=1 and slice104=0, while
		// slice29=1 and slice45=0 give slice104=1.
		this.state.slice104 = this.state.slice29 & ~this.state.slice139;
		this.state.slice67 = this.state.slice53 | this.state.slice104;
		this.state.slice67 = this.state.slice103 ^ this.state.slice67;
		// slice164 and slice129 use the same mask, slice139 AND NOT slice53. The mask is computed
		// once for each, and each XORs it into a different base: slice45 here, slice29 in the next
		// pair.
		this.state.slice164 = this.state.slice139 & ~this.state.slice53;
		this.state.slice164 = this.state.slice45 ^ this.state.slice164;
		this.state.slice129 = this.state.slice139 & ~this.state.slice53;
		this.state.slice129 = this.state.slice29 ^ this.state.slice129;
		// A separate group of fields starts here. slice82 and slice72 are read-modify-write, so
		// the values they hold on entry take part in the result.
		this.state.slice82 &= ~this.state.slice34;
		this.state.slice82 = this.state.slice99 ^ this.state.slice82;
		this.state.slice72 = this.state.slice34 | this.state.slice72;
		this.state.slice72 = this.state.slice100 ^ this.state.slice72;
		this.state.slice72 = this.state.slice50 & ~this.state.slice72;
		this.state.slice72 = this.state.slice82 ^ this.state.slice72;
		// slice7 takes this value by XOR with its previous contents instead of being overwritten.
		// Below, slice7 is read many times as a mask, for example on slice93, slice112, slice76
		// and slice94. It gets a second XOR contribution near the end, so every read before that
		// sees only this first update.
		this.state.slice7 = this.state.slice72 ^ this.state.slice7;
		// slice72 is reused as scratch. Its earlier content has already gone into slice7, so
		// overwriting it here drops nothing that is read later. slice2 is read here before slice2
		// itself is updated further down.
		this.state.slice72 = this.state.slice26 & this.state.slice34;
		this.state.slice72 = this.state.slice2 ^ this.state.slice72;
		// Each of the next four statements XORs the previous result into the next field. slice25
		// therefore ends up as its own old value XOR the entry values of slice85, slice73 and
		// slice133, XOR slice72. Those three fields are overwritten right after, so only their
		// combined effect on slice25 remains.
		this.state.slice133 = this.state.slice72 ^ this.state.slice133;
		this.state.slice73 = this.state.slice133 ^ this.state.slice73;
		this.state.slice85 = this.state.slice73 ^ this.state.slice85;
		this.state.slice25 = this.state.slice85 ^ this.state.slice25;
		// From here the new slice25 is combined with slice17, slice33 and slice9. All later reads
		// of slice25 see the value just built, because slice25 is not assigned again in this
		// method.
		this.state.slice85 = this.state.slice17 & ~this.state.slice25;
		this.state.slice73 = this.state.slice25 | this.state.slice17;
		// The pair leaves slice133 equal to slice25 AND NOT slice17, since XORing an OR with one
		// of its operands removes that operand's bits. Example: slice25=1, slice17=1 gives OR 1
		// and XOR 0; slice25=1, slice17=0 gives 1. The AND-NOT steps that follow then mask it by
		// slice33 and slice9.
		this.state.slice133 = this.state.slice25 | this.state.slice17;
		this.state.slice133 = this.state.slice17 ^ this.state.slice133;
		this.state.slice133 = this.state.slice33 & ~this.state.slice133;
		this.state.slice133 &= ~this.state.slice9;
		// slice106 is ORed with the updated slice25, so at this step it can only gain set bits. It
		// is XORed with a slice155 value further down and then feeds slice124.
		this.state.slice106 = this.state.slice25 | this.state.slice106;
		// slice117, slice132 and slice57 are built by read-modify-write from their entry values.
		// The resulting slice57 is the key operand of the next block, where it is paired with
		// slice41, slice33 and slice3 in many combinations.
		this.state.slice117 &= ~this.state.slice34;
		this.state.slice117 = this.state.slice155 ^ this.state.slice117;
		this.state.slice132 = this.state.slice117 ^ this.state.slice132;
		this.state.slice57 = this.state.slice132 ^ this.state.slice57;
		// slice132 keeps slice57 AND slice41. Many of the following masks derive from it, so it
		// must be computed before them and stay unchanged until slice117 and slice155 have read
		// it.
		this.state.slice132 = this.state.slice57 & this.state.slice41;
		this.state.slice147 = this.state.slice132 ^ this.state.slice147;
		// slice147 is XORed with slice132, ORed with slice3, then XORed with slice57. It is next
		// read when it is combined into slice72 on the way to slice36.
		this.state.slice147 |= this.state.slice3;
		this.state.slice147 = this.state.slice57 ^ this.state.slice147;
		// The pair leaves slice117 equal to slice132 AND NOT slice33. Example: slice132=1 and
		// slice33=0 give 0 then 1; slice132=1 and slice33=1 give 1 then 0.
		this.state.slice117 = this.state.slice33 & this.state.slice132;
		this.state.slice117 = this.state.slice132 ^ this.state.slice117;
		this.state.slice102 = this.state.slice117 ^ this.state.slice102;
		this.state.slice102 = this.state.slice25 | this.state.slice102;
		// slice132 is slice57 AND slice41, so slice41 AND NOT slice132 equals slice41 AND NOT
		// slice57. Example: slice41=1, slice57=1 gives 0; slice41=1, slice57=0 gives 1. slice155
		// and slice72 both take slice33 AND NOT this value, but each is then developed separately.
		this.state.slice117 = this.state.slice41 & ~this.state.slice132;
		this.state.slice155 = this.state.slice33 & ~this.state.slice117;
		this.state.slice72 = this.state.slice33 & ~this.state.slice117;
		this.state.slice72 = this.state.slice3 & ~this.state.slice72;
		this.state.slice82 = this.state.slice117 ^ this.state.slice33;
		// The pair gives slice100 = slice33 AND slice41 AND NOT slice57. slice99 and slice124 read
		// it before it changes.
		this.state.slice100 = this.state.slice41 & ~this.state.slice57;
		this.state.slice100 = this.state.slice33 & this.state.slice100;
		this.state.slice99 = this.state.slice3 & ~this.state.slice100;
		this.state.slice119 = this.state.slice57 ^ this.state.slice119;
		this.state.slice74 = this.state.slice119 | this.state.slice3;
		this.state.slice74 = this.state.slice25 | this.state.slice74;
		this.state.slice74 = this.state.slice119 ^ this.state.slice74;
		this.state.slice74 = this.state.slice49 | this.state.slice74;
		// slice119 is overwritten only after its XOR-updated value has gone into slice74. The new
		// value, slice33 AND slice57, feeds slice56 and later slice81.
		this.state.slice119 = this.state.slice33 & this.state.slice57;
		this.state.slice56 = this.state.slice119 & ~this.state.slice3;
		this.state.slice124 = this.state.slice57 & ~this.state.slice41;
		// slice154 is updated by XOR and read twice: here, through slice124, and again when
		// slice155 is XORed with it further down.
		this.state.slice154 = this.state.slice124 ^ this.state.slice154;
		this.state.slice124 = this.state.slice3 & this.state.slice154;
		this.state.slice124 = this.state.slice25 | this.state.slice124;
		this.state.slice138 = this.state.slice57 | this.state.slice41;
		this.state.slice66 = this.state.slice138 ^ this.state.slice66;
		this.state.slice72 = this.state.slice66 ^ this.state.slice72;
		this.state.slice102 = this.state.slice72 ^ this.state.slice102;
		this.state.slice99 = this.state.slice138 ^ this.state.slice99;
		this.state.slice99 &= ~this.state.slice25;
		// slice72 is reused again, now for slice3 AND NOT slice57. It stays untouched until it is
		// XORed with the updated slice144.
		this.state.slice72 = this.state.slice3 & ~this.state.slice57;
		this.state.slice66 = this.state.slice57 ^ this.state.slice41;
		// slice81 is built by a chain that alternates masks by slice33, slice3, slice25 and
		// slice49 with XORs of earlier intermediates. It then goes into slice105 by XOR. Every
		// intermediate it reads must already hold its final value for this step.
		this.state.slice81 = this.state.slice33 & this.state.slice66;
		this.state.slice81 = this.state.slice117 ^ this.state.slice81;
		this.state.slice81 = this.state.slice3 & ~this.state.slice81;
		this.state.slice81 = this.state.slice119 ^ this.state.slice81;
		this.state.slice81 &= ~this.state.slice25;
		this.state.slice81 = this.state.slice56 ^ this.state.slice81;
		this.state.slice81 = this.state.slice49 | this.state.slice81;
		this.state.slice81 = this.state.slice102 ^ this.state.slice81;
		// After this XOR update, every later read of slice105 uses it only as a mask, through AND
		// NOT or OR, when slice123, slice134, slice137, slice96 and slice141 are built.
		this.state.slice105 = this.state.slice81 ^ this.state.slice105;
		this.state.slice143 = this.state.slice66 ^ this.state.slice143;
		this.state.slice143 ^= this.state.slice3;
		// slice155 serves three purposes in a row. Each time it is rebuilt from slice66, slice3,
		// slice33 or slice82, and its result is consumed before the next rebuild: first by
		// slice106, then by slice99, then by slice124.
		this.state.slice155 = this.state.slice66 ^ this.state.slice155;
		this.state.slice155 &= ~this.state.slice3;
		this.state.slice155 = this.state.slice82 ^ this.state.slice155;
		this.state.slice106 = this.state.slice155 ^ this.state.slice106;
		this.state.slice155 = this.state.slice3 & this.state.slice66;
		this.state.slice155 = this.state.slice82 ^ this.state.slice155;
		this.state.slice99 = this.state.slice155 ^ this.state.slice99;
		this.state.slice155 = this.state.slice33 & this.state.slice66;
		this.state.slice155 = this.state.slice132 ^ this.state.slice155;
		this.state.slice155 |= this.state.slice3;
		this.state.slice155 = this.state.slice154 ^ this.state.slice155;
		this.state.slice124 = this.state.slice155 ^ this.state.slice124;
		this.state.slice124 &= ~this.state.slice49;
		this.state.slice124 = this.state.slice106 ^ this.state.slice124;
		// slice0 takes this result by XOR with its previous contents. The updated slice0 is then
		// read as a mask many times below, for example in slice153, slice110, slice157 and
		// slice68.
		this.state.slice0 = this.state.slice124 ^ this.state.slice0;
		this.state.slice124 = this.state.slice33 & ~this.state.slice66;
		this.state.slice124 = this.state.slice138 ^ this.state.slice124;
		this.state.slice124 |= this.state.slice3;
		this.state.slice124 = this.state.slice100 ^ this.state.slice124;
		this.state.slice124 &= ~this.state.slice25;
		this.state.slice124 = this.state.slice143 ^ this.state.slice124;
		this.state.slice74 = this.state.slice124 ^ this.state.slice74;
		// slice14 absorbs slice74 by XOR with its old value. slice74 is made of the slice124 chain
		// XORed with the slice119/slice3/slice25/slice49 term computed earlier.
		this.state.slice14 = this.state.slice74 ^ this.state.slice14;
		this.state.slice144 = this.state.slice66 ^ this.state.slice144;
		this.state.slice72 = this.state.slice144 ^ this.state.slice72;
		this.state.slice72 = this.state.slice25 | this.state.slice72;
		this.state.slice72 = this.state.slice147 ^ this.state.slice72;
		this.state.slice72 |= this.state.slice49;
		this.state.slice72 = this.state.slice99 ^ this.state.slice72;
		// slice36 is updated by XOR. The next line records slice6 OR slice36 in slice72, and that
		// value is not read until it is XORed with slice59 much further down.
		this.state.slice36 = this.state.slice72 ^ this.state.slice36;
		this.state.slice72 = this.state.slice6 | this.state.slice36;
		// This starts a group driven by slice48, which is updated from slice59. Many of the
		// following statements mask a field's own old value with slice48, so their entry values
		// matter.
		this.state.slice59 = this.state.slice130 | this.state.slice59;
		this.state.slice59 = this.state.slice18 ^ this.state.slice59;
		this.state.slice48 = this.state.slice59 ^ this.state.slice48;
		this.state.slice70 &= this.state.slice48;
		this.state.slice70 = this.state.slice123 ^ this.state.slice70;
		// slice150, slice131, slice93 and, further down, slice107 and slice115 all follow the same
		// pattern: slice48 AND NOT their own old value, then XOR with a companion field. Each
		// reads slice48 as it stands after its XOR update above.
		this.state.slice150 = this.state.slice48 & ~this.state.slice150;
		this.state.slice150 = this.state.slice122 ^ this.state.slice150;
		this.state.slice150 &= ~this.state.slice86;
		this.state.slice131 = this.state.slice48 & ~this.state.slice131;
		this.state.slice131 = this.state.slice153 ^ this.state.slice131;
		this.state.slice93 = this.state.slice48 & ~this.state.slice93;
		this.state.slice93 = this.state.slice114 ^ this.state.slice93;
		this.state.slice93 = this.state.slice86 | this.state.slice93;
		this.state.slice93 = this.state.slice70 ^ this.state.slice93;
		// slice37 is updated here and then read by a long run of statements. Its next update comes
		// only after all of them, so every read in between sees this value.
		this.state.slice37 = this.state.slice93 ^ this.state.slice37;
		this.state.slice93 = this.state.slice37 | this.state.slice103;
		this.state.slice93 = this.state.slice157 ^ this.state.slice93;
		// slice93 becomes slice7 AND NOT (slice157 XOR (slice37 OR slice103)). It is combined with
		// slice158, masked by slice61, and folded into slice2 further down.
		this.state.slice93 = this.state.slice7 & ~this.state.slice93;
		this.state.slice141 ^= this.state.slice37;
		this.state.slice157 = this.state.slice37 & ~this.state.slice146;
		this.state.slice157 = this.state.slice140 ^ this.state.slice157;
		// The pair gives slice70 = slice157 AND NOT slice7, which the next statement masks out of
		// slice61. Example: slice157=1, slice7=0 gives 0 then 1, so the slice61 bit is cleared.
		this.state.slice70 = this.state.slice157 & this.state.slice7;
		this.state.slice70 = this.state.slice157 ^ this.state.slice70;
		this.state.slice70 = this.state.slice61 & ~this.state.slice70;
		this.state.slice112 = this.state.slice37 | this.state.slice112;
		this.state.slice112 = this.state.slice77 ^ this.state.slice112;
		this.state.slice112 = this.state.slice7 & this.state.slice112;
		this.state.slice159 &= ~this.state.slice37;
		this.state.slice159 = this.state.slice89 ^ this.state.slice159;
		this.state.slice159 = this.state.slice7 & ~this.state.slice159;
		// Uses the slice118 value set near the top of the method, slice103 XOR (slice53 OR
		// slice45), and clears its bits from slice37 before XORing with slice146.
		this.state.slice118 = this.state.slice37 & ~this.state.slice118;
		this.state.slice118 = this.state.slice146 ^ this.state.slice118;
		this.state.slice159 = this.state.slice118 ^ this.state.slice159;
		this.state.slice158 &= ~this.state.slice37;
		this.state.slice158 = this.state.slice53 ^ this.state.slice158;
		this.state.slice93 = this.state.slice158 ^ this.state.slice93;
		this.state.slice93 = this.state.slice61 & this.state.slice93;
		this.state.slice140 &= ~this.state.slice37;
		this.state.slice140 = this.state.slice139 ^ this.state.slice140;
		this.state.slice140 = this.state.slice7 & ~this.state.slice140;
		this.state.slice140 = this.state.slice141 ^ this.state.slice140;
		this.state.slice93 = this.state.slice140 ^ this.state.slice93;
		// slice2 takes the result by XOR. All later reads of slice2 see this value, because it is
		// not assigned again in this method.
		this.state.slice2 = this.state.slice93 ^ this.state.slice2;
		// slice93, slice140 and slice158 receive the same value, slice135 OR slice2. Three copies
		// are needed because each is later combined with different fields on its own path.
		this.state.slice93 = this.state.slice135 | this.state.slice2;
		this.state.slice140 = this.state.slice135 | this.state.slice2;
		this.state.slice141 = this.state.slice135 & ~this.state.slice2;
		this.state.slice158 = this.state.slice135 | this.state.slice2;
		// The pair leaves slice118 equal to slice2 AND NOT slice135. Example: slice2=1, slice135=0
		// gives OR 1 and XOR 1; slice2=1, slice135=1 gives 0. slice96 and slice123 read this value
		// later.
		this.state.slice118 = this.state.slice2 | this.state.slice135;
		this.state.slice118 = this.state.slice135 ^ this.state.slice118;
		// This is the last read of slice149 before slice149 is rebuilt from slice21 and slice164 a
		// few statements down, so the two steps cannot change places.
		this.state.slice103 = this.state.slice37 | this.state.slice103;
		this.state.slice103 = this.state.slice149 ^ this.state.slice103;
		this.state.slice67 = this.state.slice37 | this.state.slice67;
		this.state.slice67 = this.state.slice146 ^ this.state.slice67;
		this.state.slice112 = this.state.slice67 ^ this.state.slice112;
		this.state.slice67 = this.state.slice21 & ~this.state.slice37;
		this.state.slice146 &= ~this.state.slice37;
		this.state.slice146 = this.state.slice164 ^ this.state.slice146;
		// slice164 starts as slice37 OR slice5. slice149 and slice89 take its AND with slice21
		// before the next line reduces it to slice37 AND NOT slice5, so both reads depend on
		// coming first.
		this.state.slice164 = this.state.slice37 | this.state.slice5;
		this.state.slice149 = this.state.slice21 & this.state.slice164;
		this.state.slice89 = this.state.slice21 & this.state.slice164;
		this.state.slice164 &= ~this.state.slice5;
		this.state.slice149 = this.state.slice164 ^ this.state.slice149;
		this.state.slice149 = this.state.slice29 & ~this.state.slice149;
		this.state.slice164 = this.state.slice21 & ~this.state.slice37;
		this.state.slice157 = this.state.slice21 & this.state.slice37;
		this.state.slice114 = this.state.slice5 & ~this.state.slice37;
		this.state.slice89 = this.state.slice114 ^ this.state.slice89;
		this.state.slice101 = this.state.slice89 ^ this.state.slice101;
		this.state.slice101 = this.state.slice84 & this.state.slice101;
		this.state.slice114 = this.state.slice21 & this.state.slice114;
		this.state.slice114 = this.state.slice5 ^ this.state.slice114;
		// slice89 now holds slice37 AND slice5. The following masks by slice21 and slice29 build
		// slice157 and slice153 from it.
		this.state.slice89 = this.state.slice37 & this.state.slice5;
		this.state.slice157 = this.state.slice89 ^ this.state.slice157;
		this.state.slice157 = this.state.slice29 & ~this.state.slice157;
		this.state.slice157 = this.state.slice114 ^ this.state.slice157;
		this.state.slice153 = this.state.slice21 & this.state.slice89;
		this.state.slice153 = this.state.slice29 & ~this.state.slice153;
		this.state.slice153 = this.state.slice120 ^ this.state.slice153;
		this.state.slice101 = this.state.slice153 ^ this.state.slice101;
		// slice153 must read slice101 before the next statement narrows slice101 to slice121 AND
		// slice101. Swapping the two would change slice153.
		this.state.slice153 = this.state.slice101 | this.state.slice121;
		this.state.slice101 = this.state.slice121 & this.state.slice101;
		this.state.slice120 = this.state.slice21 & ~this.state.slice89;
		this.state.slice120 = this.state.slice29 & ~this.state.slice120;
		this.state.slice122 = this.state.slice21 & ~this.state.slice89;
		this.state.slice122 = this.state.slice37 ^ this.state.slice122;
		this.state.slice96 = this.state.slice122 ^ this.state.slice96;
		this.state.slice96 = this.state.slice84 & ~this.state.slice96;
		// slice164 is XORed with slice89 and then read twice with slice29. The first result goes
		// to slice122, the second overwrites slice164 itself.
		this.state.slice164 = this.state.slice89 ^ this.state.slice164;
		this.state.slice122 = this.state.slice29 & this.state.slice164;
		this.state.slice122 = this.state.slice114 ^ this.state.slice122;
		this.state.slice122 = this.state.slice84 & ~this.state.slice122;
		this.state.slice164 = this.state.slice29 & this.state.slice164;
		this.state.slice89 = this.state.slice5 & ~this.state.slice89;
		this.state.slice67 = this.state.slice89 ^ this.state.slice67;
		this.state.slice164 = this.state.slice67 ^ this.state.slice164;
		this.state.slice164 = this.state.slice84 & ~this.state.slice164;
		this.state.slice164 = this.state.slice157 ^ this.state.slice164;
		this.state.slice89 = this.state.slice21 & ~this.state.slice89;
		this.state.slice89 = this.state.slice37 ^ this.state.slice89;
		this.state.slice149 = this.state.slice89 ^ this.state.slice149;
		this.state.slice96 = this.state.slice149 ^ this.state.slice96;
		this.state.slice149 = this.state.slice96 | this.state.slice121;
		this.state.slice149 = this.state.slice164 ^ this.state.slice149;
		// slice149 also absorbs slice48, the value updated by XOR in the slice59 group. The new
		// slice149 is used as a mask in many later statements.
		this.state.slice149 ^= this.state.slice48;
		this.state.slice158 = this.state.slice149 & ~this.state.slice158;
		this.state.slice96 = this.state.slice121 & this.state.slice96;
		this.state.slice96 = this.state.slice164 ^ this.state.slice96;
		// slice34 takes slice96 by XOR. The next line then keeps the slice118 bits, which are
		// slice2 AND NOT slice135, that are clear in this new slice34.
		this.state.slice34 = this.state.slice96 ^ this.state.slice34;
		this.state.slice96 = this.state.slice118 & ~this.state.slice34;
		this.state.slice120 = this.state.slice89 ^ this.state.slice120;
		this.state.slice122 = this.state.slice120 ^ this.state.slice122;
		this.state.slice101 = this.state.slice122 ^ this.state.slice101;
		this.state.slice52 = this.state.slice101 ^ this.state.slice52;
		this.state.slice153 = this.state.slice122 ^ this.state.slice153;
		// slice62 absorbs slice153 by XOR. slice153 is then rebuilt from slice62 and slice0.
		this.state.slice62 = this.state.slice153 ^ this.state.slice62;
		// The pair gives slice153 = slice62 OR slice0, since XORing slice0 back into slice62 AND
		// NOT slice0 adds every slice0 bit. Example: slice62=0 and slice0=1 give 0 then 1;
		// slice62=1 and slice0=0 give 1.
		this.state.slice153 = this.state.slice62 & ~this.state.slice0;
		this.state.slice153 = this.state.slice0 ^ this.state.slice153;
		this.state.slice122 = this.state.slice62 & this.state.slice0;
		this.state.slice88 = this.state.slice37 | this.state.slice88;
		this.state.slice88 = this.state.slice129 ^ this.state.slice88;
		this.state.slice88 = this.state.slice7 & ~this.state.slice88;
		this.state.slice88 = this.state.slice146 ^ this.state.slice88;
		this.state.slice70 = this.state.slice88 ^ this.state.slice70;
		// slice22 takes slice70 by XOR, and slice4 a few lines down takes slice98 the same way.
		// Both are used as masks later, slice4 right away with slice20.
		this.state.slice22 = this.state.slice70 ^ this.state.slice22;
		this.state.slice98 = this.state.slice37 | this.state.slice98;
		this.state.slice98 = this.state.slice77 ^ this.state.slice98;
		this.state.slice98 = this.state.slice7 & ~this.state.slice98;
		this.state.slice98 = this.state.slice104 ^ this.state.slice98;
		this.state.slice98 = this.state.slice61 & ~this.state.slice98;
		this.state.slice98 = this.state.slice112 ^ this.state.slice98;
		this.state.slice4 = this.state.slice98 ^ this.state.slice4;
		// The next statements derive several functions of slice4 and slice20. slice98 is the AND.
		// slice112 becomes slice20 AND NOT slice4. slice104 and slice101 both end up as slice4 AND
		// NOT slice20. slice70 is slice20 AND NOT slice4. slice146 is the XOR and slice129 the OR.
		// Example: slice4=1, slice20=0 gives slice104=1, slice101=1 and slice112=0.
		this.state.slice98 = this.state.slice4 & this.state.slice20;
		this.state.slice112 = this.state.slice20 & ~this.state.slice98;
		this.state.slice104 = this.state.slice4 & ~this.state.slice20;
		this.state.slice77 = this.state.slice104 & ~this.state.slice36;
		this.state.slice70 = this.state.slice20 & ~this.state.slice4;
		this.state.slice88 = this.state.slice36 & this.state.slice70;
		this.state.slice146 = this.state.slice4 ^ this.state.slice20;
		this.state.slice129 = this.state.slice20 | this.state.slice4;
		this.state.slice101 = this.state.slice129 & ~this.state.slice20;
		this.state.slice139 = this.state.slice37 | this.state.slice139;
		this.state.slice139 = this.state.slice113 ^ this.state.slice139;
		this.state.slice139 &= this.state.slice7;
		this.state.slice139 = this.state.slice103 ^ this.state.slice139;
		this.state.slice139 &= this.state.slice61;
		this.state.slice139 = this.state.slice159 ^ this.state.slice139;
		// slice16 takes slice139 by XOR. slice139 is slice113 XOR (slice37 OR slice139), masked by
		// slice7, XORed with slice103, masked by slice61, then XORed with slice159.
		this.state.slice16 = this.state.slice139 ^ this.state.slice16;
		this.state.slice107 = this.state.slice48 & ~this.state.slice107;
		this.state.slice107 = this.state.slice13 ^ this.state.slice107;
		this.state.slice107 = this.state.slice86 | this.state.slice107;
		this.state.slice111 = this.state.slice48 & this.state.slice111;
		this.state.slice111 = this.state.slice110 ^ this.state.slice111;
		this.state.slice150 = this.state.slice111 ^ this.state.slice150;
		// slice15 takes slice150 by XOR. A block follows that combines slice15 with slice61,
		// slice39, slice31 and slice23.
		this.state.slice15 = this.state.slice150 ^ this.state.slice15;
		this.state.slice150 = this.state.slice15 ^ this.state.slice39;
		this.state.slice111 = this.state.slice150 & this.state.slice31;
		this.state.slice111 = this.state.slice151 ^ this.state.slice111;
		this.state.slice71 = this.state.slice111 ^ this.state.slice71;
		// slice111 is slice15 AND NOT slice61, so the next line yields slice61 OR slice15 before
		// slice39 is cleared from it. The following pair makes slice110 equal to slice111 AND
		// slice39, because XORing slice111 with its slice39-cleared copy keeps only the slice39
		// positions.
		this.state.slice111 = this.state.slice15 & ~this.state.slice61;
		this.state.slice151 = this.state.slice61 | this.state.slice111;
		this.state.slice151 &= ~this.state.slice39;
		this.state.slice110 = this.state.slice111 & ~this.state.slice39;
		this.state.slice110 = this.state.slice111 ^ this.state.slice110;
		this.state.slice110 &= this.state.slice31;
		this.state.slice13 = this.state.slice111 ^ this.state.slice39;
		this.state.slice13 = this.state.slice31 & this.state.slice13;
		this.state.slice111 = this.state.slice39 | this.state.slice111;
		this.state.slice139 = this.state.slice15 ^ this.state.slice61;
		this.state.slice136 = this.state.slice139 ^ this.state.slice136;
		this.state.slice159 = this.state.slice15 & ~this.state.slice39;
		this.state.slice68 = this.state.slice159 ^ this.state.slice68;
		this.state.slice68 &= ~this.state.slice23;
		this.state.slice159 = this.state.slice15 & ~this.state.slice39;
		this.state.slice159 = this.state.slice139 ^ this.state.slice159;
		this.state.slice159 &= this.state.slice31;
		this.state.slice159 = this.state.slice151 ^ this.state.slice159;
		this.state.slice159 = this.state.slice23 | this.state.slice159;
		// slice151 is reused for slice15 OR slice61. It serves as a mask for slice103 and is then
		// extended with slice39 and XORed with slice15.
		this.state.slice151 = this.state.slice15 | this.state.slice61;
		this.state.slice103 = this.state.slice31 & ~this.state.slice151;
		this.state.slice103 = this.state.slice150 ^ this.state.slice103;
		this.state.slice79 = this.state.slice103 ^ this.state.slice79;
		this.state.slice151 = this.state.slice39 | this.state.slice151;
		this.state.slice151 = this.state.slice15 ^ this.state.slice151;
		// slice103 is slice61 AND NOT slice15, so slice150 becomes slice61 AND slice15. Example:
		// slice61=1, slice15=1 gives slice103=0 and slice150=1.
		this.state.slice103 = this.state.slice61 & ~this.state.slice15;
		this.state.slice150 = this.state.slice61 & ~this.state.slice103;
		this.state.slice150 = this.state.slice39 | this.state.slice150;
		this.state.slice150 = this.state.slice103 ^ this.state.slice150;
		this.state.slice150 = this.state.slice31 & this.state.slice150;
		this.state.slice150 = this.state.slice139 ^ this.state.slice150;
		this.state.slice160 = this.state.slice150 ^ this.state.slice160;
		this.state.slice76 = this.state.slice103 ^ this.state.slice76;
		this.state.slice76 &= ~this.state.slice23;
		this.state.slice76 = this.state.slice110 ^ this.state.slice76;
		this.state.slice76 = this.state.slice7 & ~this.state.slice76;
		this.state.slice76 = this.state.slice79 ^ this.state.slice76;
		// slice32 takes slice76 by XOR. The following statements derive masks from slice32,
		// slice16 and slice0 that the slice24 block uses further down.
		this.state.slice32 = this.state.slice76 ^ this.state.slice32;
		// slice76 is slice32 AND NOT slice16, which makes slice79 equal to slice32 AND slice16,
		// the same value slice150 gets a few lines later. slice89 becomes slice16 OR slice32, the
		// same as slice113. Example: slice32=1 and slice16=1 give slice76=0 and slice79=1.
		this.state.slice76 = this.state.slice32 & ~this.state.slice16;
		this.state.slice79 = this.state.slice32 & ~this.state.slice76;
		this.state.slice110 = this.state.slice0 | this.state.slice32;
		this.state.slice150 = this.state.slice32 & this.state.slice16;
		this.state.slice139 = this.state.slice150 & this.state.slice0;
		this.state.slice113 = this.state.slice16 | this.state.slice32;
		this.state.slice120 = this.state.slice16 & ~this.state.slice32;
		this.state.slice89 = this.state.slice120 | this.state.slice32;
		this.state.slice164 = this.state.slice16 ^ this.state.slice32;
		this.state.slice157 = this.state.slice0 | this.state.slice164;
		this.state.slice103 = this.state.slice39 | this.state.slice103;
		this.state.slice13 = this.state.slice103 ^ this.state.slice13;
		this.state.slice142 = this.state.slice13 ^ this.state.slice142;
		this.state.slice142 = this.state.slice7 & this.state.slice142;
		this.state.slice142 = this.state.slice160 ^ this.state.slice142;
		// slice50 takes slice142 by XOR. slice142 is then reused right away for slice15 AND
		// slice61.
		this.state.slice50 = this.state.slice142 ^ this.state.slice50;
		this.state.slice142 = this.state.slice15 & this.state.slice61;
		this.state.slice111 = this.state.slice142 ^ this.state.slice111;
		this.state.slice111 = this.state.slice31 | this.state.slice111;
		this.state.slice111 = this.state.slice128 ^ this.state.slice111;
		this.state.slice94 = this.state.slice111 ^ this.state.slice94;
		this.state.slice94 &= this.state.slice7;
		this.state.slice94 = this.state.slice71 ^ this.state.slice94;
		// slice28 takes slice94 by XOR. The masks that follow combine slice28 with slice6 and
		// slice36, and slice160 and slice128 both come out as slice6 AND NOT slice28 AND NOT
		// slice36.
		this.state.slice28 = this.state.slice94 ^ this.state.slice28;
		this.state.slice94 = this.state.slice28 | this.state.slice6;
		this.state.slice94 = this.state.slice36 & ~this.state.slice94;
		this.state.slice71 = this.state.slice28 | this.state.slice36;
		this.state.slice111 = this.state.slice28 | this.state.slice6;
		this.state.slice128 = this.state.slice6 & ~this.state.slice28;
		this.state.slice160 = this.state.slice128 & ~this.state.slice36;
		this.state.slice128 &= ~this.state.slice36;
		this.state.slice13 = this.state.slice6 & ~this.state.slice28;
		// slice142 still holds slice15 AND slice61 from the slice50 step. Here slice39 is removed
		// from it before it feeds slice103 and slice68.
		this.state.slice142 &= ~this.state.slice39;
		this.state.slice103 = this.state.slice142 & this.state.slice31;
		this.state.slice103 = this.state.slice136 ^ this.state.slice103;
		this.state.slice68 = this.state.slice103 ^ this.state.slice68;
		this.state.slice68 = this.state.slice7 & ~this.state.slice68;
		this.state.slice142 = this.state.slice31 & ~this.state.slice142;
		this.state.slice142 = this.state.slice151 ^ this.state.slice142;
		this.state.slice159 = this.state.slice142 ^ this.state.slice159;
		this.state.slice68 = this.state.slice159 ^ this.state.slice68;
		// slice54 takes slice68 by XOR, and slice68 then keeps the slice54 bits that are clear in
		// slice0.
		this.state.slice54 = this.state.slice68 ^ this.state.slice54;
		this.state.slice68 = this.state.slice54 & ~this.state.slice0;
		this.state.slice115 = this.state.slice48 & ~this.state.slice115;
		this.state.slice115 = this.state.slice95 ^ this.state.slice115;
		this.state.slice107 = this.state.slice115 ^ this.state.slice107;
		// slice19 takes slice107 by XOR. The block that follows reads slice91, slice116 and
		// slice134 while they still hold their entry values, and only rewrites those fields after
		// those reads, so these statements keep their relative order.
		this.state.slice19 = this.state.slice107 ^ this.state.slice19;
		this.state.slice107 = this.state.slice3 & ~this.state.slice19;
		this.state.slice107 = this.state.slice134 ^ this.state.slice107;
		this.state.slice107 &= ~this.state.slice11;
		this.state.slice162 = this.state.slice19 | this.state.slice162;
		this.state.slice162 = this.state.slice91 ^ this.state.slice162;
		this.state.slice162 ^= this.state.slice11;
		this.state.slice115 = this.state.slice92 & ~this.state.slice19;
		this.state.slice115 = this.state.slice116 ^ this.state.slice115;
		this.state.slice95 = this.state.slice19 | this.state.slice91;
		this.state.slice95 = this.state.slice3 ^ this.state.slice95;
		this.state.slice108 = this.state.slice95 ^ this.state.slice108;
		this.state.slice95 = this.state.slice35 & ~this.state.slice19;
		this.state.slice95 = this.state.slice92 ^ this.state.slice95;
		this.state.slice95 &= this.state.slice11;
		this.state.slice159 = this.state.slice19 | this.state.slice35;
		this.state.slice159 = this.state.slice91 ^ this.state.slice159;
		this.state.slice159 = this.state.slice11 | this.state.slice159;
		this.state.slice142 = this.state.slice19 | this.state.slice35;
		this.state.slice151 = this.state.slice116 ^ this.state.slice19;
		this.state.slice151 = this.state.slice11 & ~this.state.slice151;
		this.state.slice151 = this.state.slice142 ^ this.state.slice151;
		this.state.slice151 = this.state.slice57 | this.state.slice151;
		this.state.slice142 = this.state.slice3 & ~this.state.slice19;
		this.state.slice142 = this.state.slice11 | this.state.slice142;
		// The pair leaves slice103 equal to slice134 AND slice19. XORing slice134 with its
		// slice19-cleared copy keeps only the positions where slice19 is set. This value is used
		// for slice126, slice107, slice95 and slice161.
		this.state.slice103 = this.state.slice134 & ~this.state.slice19;
		this.state.slice103 = this.state.slice134 ^ this.state.slice103;
		this.state.slice126 = this.state.slice103 ^ this.state.slice126;
		this.state.slice126 = this.state.slice57 | this.state.slice126;
		this.state.slice107 = this.state.slice103 ^ this.state.slice107;
		this.state.slice107 = this.state.slice57 | this.state.slice107;
		this.state.slice95 = this.state.slice103 ^ this.state.slice95;
		this.state.slice95 &= ~this.state.slice57;
		this.state.slice95 = this.state.slice19 ^ this.state.slice95;
		this.state.slice95 = this.state.slice27 & ~this.state.slice95;
		this.state.slice161 = this.state.slice103 ^ this.state.slice161;
		this.state.slice103 = this.state.slice11 | this.state.slice19;
		this.state.slice151 = this.state.slice103 ^ this.state.slice151;
		this.state.slice151 = this.state.slice27 & ~this.state.slice151;
		this.state.slice103 = this.state.slice116 & ~this.state.slice19;
		this.state.slice103 = this.state.slice35 ^ this.state.slice103;
		this.state.slice103 &= this.state.slice11;
		this.state.slice103 = this.state.slice35 ^ this.state.slice103;
		this.state.slice103 = this.state.slice57 | this.state.slice103;
		this.state.slice136 = this.state.slice19 | this.state.slice91;
		this.state.slice134 &= ~this.state.slice19;
		this.state.slice134 = this.state.slice92 ^ this.state.slice134;
		this.state.slice75 = this.state.slice134 ^ this.state.slice75;
		this.state.slice75 &= ~this.state.slice57;
		this.state.slice75 = this.state.slice162 ^ this.state.slice75;
		this.state.slice162 = this.state.slice125 & ~this.state.slice19;
		this.state.slice162 = this.state.slice3 ^ this.state.slice162;
		this.state.slice162 &= this.state.slice11;
		this.state.slice162 = this.state.slice136 ^ this.state.slice162;
		this.state.slice126 = this.state.slice162 ^ this.state.slice126;
		this.state.slice116 &= ~this.state.slice19;
		this.state.slice116 = this.state.slice91 ^ this.state.slice116;
		this.state.slice91 = this.state.slice11 & ~this.state.slice116;
		this.state.slice91 = this.state.slice115 ^ this.state.slice91;
		this.state.slice103 = this.state.slice91 ^ this.state.slice103;
		this.state.slice151 = this.state.slice103 ^ this.state.slice151;
		// slice42 takes slice151 by XOR, and slice38 takes slice95 the same way a few lines down.
		// Both end a chain that used slice57, slice27 and slice11 as masks.
		this.state.slice42 = this.state.slice151 ^ this.state.slice42;
		this.state.slice142 = this.state.slice116 ^ this.state.slice142;
		this.state.slice107 = this.state.slice142 ^ this.state.slice107;
		this.state.slice95 = this.state.slice107 ^ this.state.slice95;
		this.state.slice38 = this.state.slice95 ^ this.state.slice38;
		this.state.slice163 = this.state.slice19 | this.state.slice163;
		this.state.slice163 = this.state.slice125 ^ this.state.slice163;
		this.state.slice159 = this.state.slice163 ^ this.state.slice159;
		this.state.slice159 &= ~this.state.slice57;
		this.state.slice159 = this.state.slice161 ^ this.state.slice159;
		this.state.slice159 = this.state.slice27 & ~this.state.slice159;
		this.state.slice159 = this.state.slice126 ^ this.state.slice159;
		// slice24 takes slice159 by XOR. The block that follows combines slice24 with slice2,
		// slice135, slice149, slice32 and slice0 in many ways.
		this.state.slice24 = this.state.slice159 ^ this.state.slice24;
		this.state.slice159 = this.state.slice2 | this.state.slice24;
		// slice93 still holds slice135 OR slice2, and the new slice93 is that XOR (slice2 OR
		// slice24). slice159 keeps the OR with slice24 for further ORs with slice135 and slice149.
		this.state.slice93 = this.state.slice159 ^ this.state.slice93;
		this.state.slice158 = this.state.slice93 ^ this.state.slice158;
		this.state.slice158 = this.state.slice32 & ~this.state.slice158;
		this.state.slice159 = this.state.slice135 | this.state.slice159;
		this.state.slice159 = this.state.slice149 | this.state.slice159;
		this.state.slice89 = this.state.slice24 & this.state.slice89;
		this.state.slice89 = this.state.slice32 ^ this.state.slice89;
		this.state.slice126 = this.state.slice135 | this.state.slice24;
		this.state.slice161 = this.state.slice24 & this.state.slice120;
		this.state.slice125 = this.state.slice2 ^ this.state.slice24;
		this.state.slice95 = this.state.slice149 | this.state.slice125;
		this.state.slice107 = this.state.slice125 & ~this.state.slice135;
		this.state.slice107 = this.state.slice2 ^ this.state.slice107;
		this.state.slice142 = this.state.slice125 ^ this.state.slice135;
		this.state.slice116 = this.state.slice125 & ~this.state.slice135;
		this.state.slice151 = this.state.slice24 & this.state.slice32;
		this.state.slice151 = this.state.slice0 | this.state.slice151;
		this.state.slice151 = this.state.slice89 ^ this.state.slice151;
		// slice89 is reused for slice2 AND NOT slice24. slice103, slice159 and slice91 read it
		// before it is masked by slice149 and XORed with slice93.
		this.state.slice89 = this.state.slice2 & ~this.state.slice24;
		this.state.slice103 = this.state.slice89 & ~this.state.slice135;
		this.state.slice103 &= ~this.state.slice149;
		this.state.slice159 = this.state.slice89 ^ this.state.slice159;
		this.state.slice159 = this.state.slice32 & ~this.state.slice159;
		this.state.slice91 = this.state.slice89 | this.state.slice24;
		this.state.slice115 = this.state.slice91 ^ this.state.slice135;
		this.state.slice103 = this.state.slice115 ^ this.state.slice103;
		this.state.slice89 &= ~this.state.slice149;
		this.state.slice89 = this.state.slice93 ^ this.state.slice89;
		this.state.slice89 = this.state.slice32 & this.state.slice89;
		this.state.slice89 = this.state.slice103 ^ this.state.slice89;
		// slice103 is slice24 AND slice2. The next pair reduces slice115 to slice103 AND slice135,
		// since XORing slice103 with its slice135-cleared copy keeps only the slice135 positions.
		this.state.slice103 = this.state.slice24 & this.state.slice2;
		this.state.slice93 = this.state.slice103 & ~this.state.slice149;
		this.state.slice93 = this.state.slice107 ^ this.state.slice93;
		this.state.slice93 = this.state.slice32 & ~this.state.slice93;
		this.state.slice115 = this.state.slice103 & ~this.state.slice135;
		this.state.slice115 = this.state.slice103 ^ this.state.slice115;
		this.state.slice95 = this.state.slice115 ^ this.state.slice95;
		this.state.slice95 = this.state.slice32 & ~this.state.slice95;
		this.state.slice115 &= ~this.state.slice149;
		this.state.slice115 = this.state.slice126 ^ this.state.slice115;
		this.state.slice93 = this.state.slice115 ^ this.state.slice93;
		this.state.slice103 = this.state.slice149 | this.state.slice103;
		this.state.slice103 = this.state.slice142 ^ this.state.slice103;
		this.state.slice159 = this.state.slice103 ^ this.state.slice159;
		// slice164 still holds slice16 XOR slice32. This XOR with slice24 feeds slice142 and
		// slice150 at the end of the block.
		this.state.slice103 = this.state.slice164 ^ this.state.slice24;
		this.state.slice142 = this.state.slice24 & ~this.state.slice120;
		this.state.slice142 = this.state.slice150 ^ this.state.slice142;
		this.state.slice115 = this.state.slice24 & this.state.slice150;
		this.state.slice157 = this.state.slice115 ^ this.state.slice157;
		this.state.slice115 = this.state.slice24 & ~this.state.slice135;
		this.state.slice140 = this.state.slice24 ^ this.state.slice140;
		this.state.slice126 = this.state.slice149 & ~this.state.slice140;
		this.state.slice126 = this.state.slice107 ^ this.state.slice126;
		this.state.slice95 = this.state.slice126 ^ this.state.slice95;
		// The pair gives slice126 = slice24 OR slice164, with slice164 being slice16 XOR slice32.
		// slice120 reads it further down.
		this.state.slice126 = this.state.slice24 & ~this.state.slice164;
		this.state.slice126 = this.state.slice164 ^ this.state.slice126;
		this.state.slice113 = this.state.slice24 & ~this.state.slice113;
		this.state.slice113 = this.state.slice120 ^ this.state.slice113;
		// slice107 is slice24 AND NOT slice2, so slice162 becomes slice24 AND slice2. Example:
		// slice24=1 and slice2=1 give slice107=0 and slice162=1.
		this.state.slice107 = this.state.slice24 & ~this.state.slice2;
		this.state.slice162 = this.state.slice24 & ~this.state.slice107;
		this.state.slice136 = this.state.slice135 | this.state.slice162;
		this.state.slice136 = this.state.slice125 ^ this.state.slice136;
		this.state.slice136 &= ~this.state.slice149;
		this.state.slice136 = this.state.slice140 ^ this.state.slice136;
		this.state.slice158 = this.state.slice136 ^ this.state.slice158;
		this.state.slice116 = this.state.slice162 ^ this.state.slice116;
		this.state.slice115 = this.state.slice162 ^ this.state.slice115;
		// The pair leaves slice162 equal to slice107 AND slice135, which is slice24 AND slice135
		// AND NOT slice2.
		this.state.slice162 = this.state.slice107 & ~this.state.slice135;
		this.state.slice162 = this.state.slice107 ^ this.state.slice162;
		this.state.slice136 = this.state.slice32 & ~this.state.slice162;
		// The pair gives slice140 = slice135 AND NOT slice107. This is masked out of slice149 and
		// XORed with slice125.
		this.state.slice140 = this.state.slice135 | this.state.slice107;
		this.state.slice140 = this.state.slice107 ^ this.state.slice140;
		this.state.slice140 = this.state.slice149 & ~this.state.slice140;
		this.state.slice140 = this.state.slice125 ^ this.state.slice140;
		this.state.slice136 = this.state.slice140 ^ this.state.slice136;
		this.state.slice140 = this.state.slice149 | this.state.slice107;
		this.state.slice140 = this.state.slice115 ^ this.state.slice140;
		this.state.slice140 = this.state.slice32 & this.state.slice140;
		this.state.slice140 = this.state.slice162 ^ this.state.slice140;
		this.state.slice107 = this.state.slice135 | this.state.slice107;
		this.state.slice107 = this.state.slice91 ^ this.state.slice107;
		this.state.slice107 = this.state.slice149 | this.state.slice107;
		this.state.slice107 = this.state.slice116 ^ this.state.slice107;
		// slice107 absorbs slice32. It keeps this value until slice37 is updated from it near the
		// end.
		this.state.slice107 ^= this.state.slice32;
		// slice76 is slice32 AND NOT slice16 and slice79 is slice32 AND slice16, both from the
		// slice32 step. These statements combine them with slice24 and slice0 into slice91,
		// slice116, slice113 and slice79.
		this.state.slice116 = this.state.slice24 & ~this.state.slice76;
		this.state.slice116 = this.state.slice79 ^ this.state.slice116;
		this.state.slice91 = this.state.slice0 | this.state.slice116;
		this.state.slice91 = this.state.slice113 ^ this.state.slice91;
		this.state.slice116 = this.state.slice0 | this.state.slice116;
		this.state.slice116 = this.state.slice76 ^ this.state.slice116;
		this.state.slice113 = this.state.slice24 & ~this.state.slice32;
		this.state.slice113 = this.state.slice120 ^ this.state.slice113;
		this.state.slice113 = this.state.slice0 | this.state.slice113;
		this.state.slice113 = this.state.slice142 ^ this.state.slice113;
		this.state.slice79 = this.state.slice24 & ~this.state.slice79;
		this.state.slice79 = this.state.slice164 ^ this.state.slice79;
		this.state.slice79 = this.state.slice0 | this.state.slice79;
		this.state.slice79 = this.state.slice161 ^ this.state.slice79;
		// The pair gives slice161 = slice24 OR slice32. The next line clears slice0 from it and
		// XORs with slice24, so slice164 ends up as (slice32 AND NOT slice24 AND NOT slice0) XOR
		// slice24.
		this.state.slice161 = this.state.slice24 & ~this.state.slice32;
		this.state.slice161 = this.state.slice32 ^ this.state.slice161;
		this.state.slice164 = this.state.slice161 & ~this.state.slice0;
		this.state.slice164 = this.state.slice24 ^ this.state.slice164;
		this.state.slice161 = this.state.slice0 | this.state.slice161;
		this.state.slice76 = this.state.slice24 & this.state.slice76;
		this.state.slice76 = this.state.slice32 ^ this.state.slice76;
		this.state.slice161 = this.state.slice76 ^ this.state.slice161;
		this.state.slice142 = this.state.slice0 | this.state.slice76;
		this.state.slice142 = this.state.slice103 ^ this.state.slice142;
		this.state.slice120 = this.state.slice24 & ~this.state.slice32;
		this.state.slice120 = this.state.slice0 | this.state.slice120;
		this.state.slice120 = this.state.slice126 ^ this.state.slice120;
		// slice150 still holds slice32 AND slice16. Here it is masked by slice24, XORed with
		// slice16, masked by slice0 and XORed with slice103.
		this.state.slice150 = this.state.slice24 & this.state.slice150;
		this.state.slice150 = this.state.slice16 ^ this.state.slice150;
		this.state.slice150 = this.state.slice0 & this.state.slice150;
		this.state.slice150 = this.state.slice103 ^ this.state.slice150;
		this.state.slice87 = this.state.slice163 ^ this.state.slice87;
		this.state.slice87 = this.state.slice57 | this.state.slice87;
		this.state.slice87 = this.state.slice108 ^ this.state.slice87;
		this.state.slice87 &= this.state.slice27;
		this.state.slice87 = this.state.slice75 ^ this.state.slice87;
		// slice44 takes slice87 by XOR. The block that follows combines slice44 with slice6,
		// slice28 and slice36, and slice87 and slice75 start as the two one-sided differences of
		// slice44 and slice6.
		this.state.slice44 = this.state.slice87 ^ this.state.slice44;
		this.state.slice87 = this.state.slice44 & ~this.state.slice6;
		this.state.slice75 = this.state.slice6 & ~this.state.slice44;
		// slice75 is slice6 AND NOT slice44, so the pair gives slice108 = slice75 AND slice28.
		// Example: slice6=1, slice44=0, slice28=1 gives 1; with slice28=0 it gives 0.
		this.state.slice108 = this.state.slice75 & ~this.state.slice28;
		this.state.slice108 = this.state.slice75 ^ this.state.slice108;
		this.state.slice108 &= ~this.state.slice36;
		this.state.slice75 &= ~this.state.slice28;
		this.state.slice75 = this.state.slice87 ^ this.state.slice75;
		// slice163 and slice75 receive the same value, slice75 AND NOT slice36. slice163 keeps it
		// for XOR with slice87, while slice75 is XORed with slice111.
		this.state.slice163 = this.state.slice75 & ~this.state.slice36;
		this.state.slice75 &= ~this.state.slice36;
		this.state.slice103 = this.state.slice44 ^ this.state.slice6;
		this.state.slice126 = this.state.slice103 & ~this.state.slice28;
		// slice162 is slice44 AND slice6, so slice115 becomes slice6 AND NOT slice44.
		this.state.slice162 = this.state.slice44 & this.state.slice6;
		this.state.slice115 = this.state.slice6 & ~this.state.slice162;
		this.state.slice71 = this.state.slice115 ^ this.state.slice71;
		this.state.slice125 = this.state.slice28 | this.state.slice115;
		this.state.slice125 = this.state.slice87 ^ this.state.slice125;
		this.state.slice125 ^= this.state.slice36;
		this.state.slice111 = this.state.slice115 ^ this.state.slice111;
		this.state.slice134 = this.state.slice111 & ~this.state.slice36;
		this.state.slice75 = this.state.slice111 ^ this.state.slice75;
		this.state.slice13 = this.state.slice162 ^ this.state.slice13;
		this.state.slice160 = this.state.slice13 ^ this.state.slice160;
		this.state.slice92 = this.state.slice162 & ~this.state.slice28;
		this.state.slice92 &= ~this.state.slice36;
		this.state.slice92 = this.state.slice115 ^ this.state.slice92;
		this.state.slice115 = this.state.slice28 | this.state.slice162;
		this.state.slice67 = this.state.slice6 | this.state.slice44;
		this.state.slice114 = this.state.slice67 & ~this.state.slice28;
		// The pair gives slice123 = slice28 AND NOT slice67, where slice67 is slice6 OR slice44.
		// slice36 is then XORed in.
		this.state.slice123 = this.state.slice28 | this.state.slice67;
		this.state.slice123 = this.state.slice67 ^ this.state.slice123;
		this.state.slice123 ^= this.state.slice36;
		this.state.slice59 = this.state.slice28 | this.state.slice67;
		this.state.slice59 = this.state.slice87 ^ this.state.slice59;
		// slice72 still holds slice6 OR slice36 from the slice36 step. This is its first change
		// since then.
		this.state.slice72 = this.state.slice59 ^ this.state.slice72;
		this.state.slice59 = this.state.slice67 & ~this.state.slice28;
		this.state.slice59 = this.state.slice162 ^ this.state.slice59;
		this.state.slice59 &= ~this.state.slice36;
		// slice67 is slice6 OR slice44, so this recomputes slice44 AND NOT slice6, the same value
		// slice87 was given when the slice44 block started.
		this.state.slice87 = this.state.slice67 & ~this.state.slice6;
		this.state.slice163 = this.state.slice87 ^ this.state.slice163;
		this.state.slice126 = this.state.slice87 ^ this.state.slice126;
		this.state.slice128 = this.state.slice126 ^ this.state.slice128;
		this.state.slice126 = this.state.slice36 & ~this.state.slice126;
		this.state.slice126 = this.state.slice111 ^ this.state.slice126;
		this.state.slice111 = this.state.slice28 | this.state.slice87;
		this.state.slice111 = this.state.slice162 ^ this.state.slice111;
		this.state.slice134 = this.state.slice111 ^ this.state.slice134;
		this.state.slice114 = this.state.slice87 ^ this.state.slice114;
		this.state.slice114 = this.state.slice36 | this.state.slice114;
		this.state.slice114 = this.state.slice13 ^ this.state.slice114;
		this.state.slice67 = this.state.slice28 | this.state.slice67;
		this.state.slice67 = this.state.slice103 ^ this.state.slice67;
		this.state.slice59 = this.state.slice67 ^ this.state.slice59;
		// slice48 is rewritten here. Every earlier mask by slice48 used the value from the slice59
		// group, and the slice1 update below uses this new one.
		this.state.slice48 = this.state.slice78 & this.state.slice48;
		this.state.slice48 = this.state.slice69 ^ this.state.slice48;
		this.state.slice86 = this.state.slice48 | this.state.slice86;
		this.state.slice86 = this.state.slice131 ^ this.state.slice86;
		this.state.slice1 = this.state.slice86 ^ this.state.slice1;
		// slice86 is slice17 AND slice1, so slice131 starts as slice17 AND NOT slice1.
		this.state.slice86 = this.state.slice17 & this.state.slice1;
		this.state.slice131 = this.state.slice17 & ~this.state.slice86;
		this.state.slice131 = this.state.slice25 | this.state.slice131;
		this.state.slice131 = this.state.slice33 & this.state.slice131;
		this.state.slice73 = this.state.slice86 ^ this.state.slice73;
		this.state.slice73 = this.state.slice33 & ~this.state.slice73;
		this.state.slice133 = this.state.slice73 ^ this.state.slice133;
		this.state.slice133 = this.state.slice63 | this.state.slice133;
		// The pair leaves slice73 equal to slice86 AND slice25, that is slice17 AND slice1 AND
		// slice25.
		this.state.slice73 = this.state.slice86 & ~this.state.slice25;
		this.state.slice73 = this.state.slice86 ^ this.state.slice73;
		this.state.slice86 = this.state.slice33 & this.state.slice73;
		this.state.slice73 = this.state.slice33 & ~this.state.slice73;
		// slice48 is slice1 XOR slice17. slice69 keeps slice25 OR slice48 until slice80 reads it.
		// The next pairs give slice78 = slice25 AND NOT slice48 and slice67 = slice48 AND slice25.
		this.state.slice48 = this.state.slice1 ^ this.state.slice17;
		this.state.slice69 = this.state.slice25 | this.state.slice48;
		this.state.slice78 = this.state.slice25 | this.state.slice48;
		this.state.slice78 = this.state.slice48 ^ this.state.slice78;
		this.state.slice78 = this.state.slice33 & ~this.state.slice78;
		this.state.slice67 = this.state.slice48 & ~this.state.slice25;
		this.state.slice67 = this.state.slice48 ^ this.state.slice67;
		this.state.slice86 = this.state.slice67 ^ this.state.slice86;
		this.state.slice131 = this.state.slice67 ^ this.state.slice131;
		this.state.slice85 = this.state.slice48 ^ this.state.slice85;
		this.state.slice78 = this.state.slice85 ^ this.state.slice78;
		this.state.slice78 = this.state.slice9 | this.state.slice78;
		this.state.slice78 = this.state.slice131 ^ this.state.slice78;
		this.state.slice78 = this.state.slice63 | this.state.slice78;
		this.state.slice131 = this.state.slice33 & this.state.slice85;
		this.state.slice85 &= ~this.state.slice33;
		this.state.slice48 = this.state.slice25 | this.state.slice48;
		this.state.slice48 = this.state.slice1 ^ this.state.slice48;
		this.state.slice67 = this.state.slice1 & ~this.state.slice17;
		this.state.slice67 ^= this.state.slice25;
		this.state.slice85 = this.state.slice67 ^ this.state.slice85;
		this.state.slice103 = this.state.slice25 | this.state.slice1;
		this.state.slice103 = this.state.slice33 & ~this.state.slice103;
		this.state.slice103 = this.state.slice48 ^ this.state.slice103;
		this.state.slice103 &= ~this.state.slice9;
		// slice48 is reused: the OR with slice17 followed by clearing slice17 leaves slice1 AND
		// NOT slice17.
		this.state.slice48 = this.state.slice1 | this.state.slice17;
		this.state.slice13 = this.state.slice33 & this.state.slice48;
		this.state.slice13 = this.state.slice67 ^ this.state.slice13;
		this.state.slice103 = this.state.slice13 ^ this.state.slice103;
		this.state.slice48 &= ~this.state.slice17;
		this.state.slice131 = this.state.slice48 ^ this.state.slice131;
		this.state.slice131 = this.state.slice9 | this.state.slice131;
		this.state.slice131 = this.state.slice86 ^ this.state.slice131;
		this.state.slice131 = this.state.slice63 & this.state.slice131;
		this.state.slice65 = this.state.slice1 | this.state.slice65;
		this.state.slice65 = this.state.slice97 ^ this.state.slice65;
		// slice60 takes slice65 by XOR. The block that follows combines slice60 with slice22,
		// slice38, slice52 and the slice28/slice36/slice6 intermediates.
		this.state.slice60 = this.state.slice65 ^ this.state.slice60;
		this.state.slice65 = this.state.slice38 | this.state.slice60;
		this.state.slice128 = this.state.slice60 & ~this.state.slice128;
		this.state.slice128 = this.state.slice75 ^ this.state.slice128;
		this.state.slice71 = this.state.slice60 & this.state.slice71;
		this.state.slice71 = this.state.slice108 ^ this.state.slice71;
		this.state.slice71 |= this.state.slice52;
		this.state.slice108 = this.state.slice60 & ~this.state.slice22;
		this.state.slice75 = this.state.slice22 | this.state.slice108;
		this.state.slice94 = this.state.slice60 & ~this.state.slice94;
		this.state.slice94 = this.state.slice134 ^ this.state.slice94;
		this.state.slice115 = this.state.slice60 & ~this.state.slice115;
		this.state.slice115 = this.state.slice163 ^ this.state.slice115;
		this.state.slice115 = this.state.slice52 | this.state.slice115;
		this.state.slice163 = this.state.slice22 | this.state.slice60;
		this.state.slice92 = this.state.slice60 & this.state.slice92;
		this.state.slice92 = this.state.slice125 ^ this.state.slice92;
		this.state.slice71 = this.state.slice92 ^ this.state.slice71;
		// slice3 is updated here. Earlier statements read the entry value of slice3, while the
		// slice57 combinations near the end read this one.
		this.state.slice3 = this.state.slice71 ^ this.state.slice3;
		this.state.slice59 = this.state.slice60 & ~this.state.slice59;
		this.state.slice59 = this.state.slice126 ^ this.state.slice59;
		this.state.slice115 = this.state.slice59 ^ this.state.slice115;
		// slice115 absorbs slice17 and keeps this value until slice158 and the slice134
		// comparisons near the end read it.
		this.state.slice115 ^= this.state.slice17;
		// slice126 is slice22 AND NOT slice60, so slice92 becomes slice22 AND slice60, the same as
		// slice59.
		this.state.slice59 = this.state.slice60 & this.state.slice22;
		this.state.slice126 = this.state.slice22 & ~this.state.slice60;
		this.state.slice71 = this.state.slice38 & ~this.state.slice126;
		this.state.slice92 = this.state.slice22 & ~this.state.slice126;
		this.state.slice72 = this.state.slice60 & this.state.slice72;
		this.state.slice72 = this.state.slice123 ^ this.state.slice72;
		this.state.slice72 = this.state.slice52 | this.state.slice72;
		this.state.slice72 = this.state.slice94 ^ this.state.slice72;
		this.state.slice23 = this.state.slice72 ^ this.state.slice23;
		this.state.slice160 = this.state.slice60 & this.state.slice160;
		this.state.slice160 = this.state.slice114 ^ this.state.slice160;
		this.state.slice160 &= ~this.state.slice52;
		this.state.slice160 = this.state.slice128 ^ this.state.slice160;
		// slice5 takes slice160 by XOR. slice160 is then reused right away for slice60 XOR
		// slice22.
		this.state.slice5 = this.state.slice160 ^ this.state.slice5;
		this.state.slice160 = this.state.slice60 ^ this.state.slice22;
		this.state.slice127 = this.state.slice1 | this.state.slice127;
		this.state.slice127 = this.state.slice80 ^ this.state.slice127;
		this.state.slice10 = this.state.slice127 ^ this.state.slice10;
		this.state.slice127 = this.state.slice1 & ~this.state.slice25;
		this.state.slice127 = this.state.slice17 ^ this.state.slice127;
		this.state.slice73 = this.state.slice127 ^ this.state.slice73;
		// The pair gives slice127 = slice25 AND NOT slice1. Example: slice25=1 and slice1=0 give
		// OR 1 and XOR 1; slice25=1 and slice1=1 give 0.
		this.state.slice127 = this.state.slice25 | this.state.slice1;
		this.state.slice127 = this.state.slice1 ^ this.state.slice127;
		this.state.slice80 = this.state.slice33 & ~this.state.slice127;
		this.state.slice80 = this.state.slice69 ^ this.state.slice80;
		this.state.slice80 = this.state.slice9 | this.state.slice80;
		this.state.slice137 = this.state.slice1 | this.state.slice137;
		this.state.slice137 = this.state.slice152 ^ this.state.slice137;
		// slice8 takes slice137 by XOR. It then masks seven values built in the slice24 block:
		// slice151, slice157, slice76, slice120, slice161, slice164 and slice110. Those fields
		// must still hold their slice24-block values at this point.
		this.state.slice8 = this.state.slice137 ^ this.state.slice8;
		this.state.slice151 = this.state.slice8 & this.state.slice151;
		this.state.slice151 = this.state.slice116 ^ this.state.slice151;
		this.state.slice151 = this.state.slice62 & this.state.slice151;
		this.state.slice157 = this.state.slice8 & this.state.slice157;
		this.state.slice157 = this.state.slice79 ^ this.state.slice157;
		this.state.slice157 |= this.state.slice62;
		this.state.slice76 = this.state.slice8 & this.state.slice76;
		this.state.slice76 = this.state.slice139 ^ this.state.slice76;
		this.state.slice76 = this.state.slice62 | this.state.slice76;
		this.state.slice120 = this.state.slice8 & this.state.slice120;
		this.state.slice120 = this.state.slice91 ^ this.state.slice120;
		this.state.slice120 &= ~this.state.slice62;
		this.state.slice161 = this.state.slice8 & this.state.slice161;
		this.state.slice161 = this.state.slice113 ^ this.state.slice161;
		this.state.slice76 = this.state.slice161 ^ this.state.slice76;
		// slice41 takes slice76 by XOR, and slice27 takes slice157 a few lines down. The updated
		// slice41 is used again with slice57 near the end.
		this.state.slice41 = this.state.slice76 ^ this.state.slice41;
		this.state.slice164 = this.state.slice8 & ~this.state.slice164;
		this.state.slice164 = this.state.slice142 ^ this.state.slice164;
		this.state.slice157 = this.state.slice164 ^ this.state.slice157;
		this.state.slice27 = this.state.slice157 ^ this.state.slice27;
		// The pair gives slice157 = slice5 AND slice27. slice161 keeps slice5 AND NOT slice27 and
		// slice76 the XOR.
		this.state.slice157 = this.state.slice5 & ~this.state.slice27;
		this.state.slice157 = this.state.slice5 ^ this.state.slice157;
		this.state.slice142 = this.state.slice27 | this.state.slice5;
		this.state.slice76 = this.state.slice5 ^ this.state.slice27;
		this.state.slice161 = this.state.slice5 & ~this.state.slice27;
		this.state.slice151 = this.state.slice164 ^ this.state.slice151;
		// slice31 absorbs slice151, and slice84 takes slice120 by XOR. Both are then used as
		// masks, slice84 with slice5 right away.
		this.state.slice31 = this.state.slice151 ^ this.state.slice31;
		this.state.slice110 = this.state.slice8 & this.state.slice110;
		this.state.slice110 = this.state.slice150 ^ this.state.slice110;
		this.state.slice120 = this.state.slice110 ^ this.state.slice120;
		this.state.slice84 = this.state.slice120 ^ this.state.slice84;
		this.state.slice120 = this.state.slice5 | this.state.slice84;
		this.state.slice110 = this.state.slice5 & ~this.state.slice84;
		this.state.slice64 &= ~this.state.slice1;
		this.state.slice64 = this.state.slice145 ^ this.state.slice64;
		// slice58 takes slice64 by XOR. slice151 is slice34 AND NOT slice58, which makes slice164
		// equal to slice58 OR slice34, the same as slice113. slice139 equals slice58 AND slice34.
		this.state.slice58 = this.state.slice64 ^ this.state.slice58;
		this.state.slice64 = this.state.slice42 & this.state.slice58;
		this.state.slice145 = this.state.slice34 ^ this.state.slice58;
		this.state.slice150 = this.state.slice42 & this.state.slice145;
		this.state.slice151 = this.state.slice34 & ~this.state.slice58;
		this.state.slice164 = this.state.slice58 | this.state.slice151;
		this.state.slice113 = this.state.slice34 | this.state.slice58;
		this.state.slice91 = this.state.slice58 & ~this.state.slice34;
		this.state.slice139 = this.state.slice58 & ~this.state.slice91;
		this.state.slice79 = this.state.slice50 & ~this.state.slice91;
		this.state.slice116 = this.state.slice1 & ~this.state.slice25;
		this.state.slice137 = this.state.slice116 & ~this.state.slice33;
		this.state.slice137 = this.state.slice9 | this.state.slice137;
		this.state.slice137 = this.state.slice85 ^ this.state.slice137;
		this.state.slice133 = this.state.slice137 ^ this.state.slice133;
		// slice40 takes slice133 by XOR and then masks slice140, slice89, slice95 and slice93 in
		// turn before each of them updates slice15, slice89, slice37 and slice19.
		this.state.slice40 = this.state.slice133 ^ this.state.slice40;
		this.state.slice140 = this.state.slice40 & ~this.state.slice140;
		this.state.slice140 = this.state.slice136 ^ this.state.slice140;
		this.state.slice15 = this.state.slice140 ^ this.state.slice15;
		this.state.slice140 = this.state.slice15 & ~this.state.slice23;
		this.state.slice136 = this.state.slice31 | this.state.slice15;
		this.state.slice133 = this.state.slice15 & this.state.slice23;
		this.state.slice89 = this.state.slice40 & ~this.state.slice89;
		this.state.slice89 = this.state.slice158 ^ this.state.slice89;
		this.state.slice89 ^= this.state.slice1;
		this.state.slice158 = this.state.slice89 & this.state.slice115;
		this.state.slice95 = this.state.slice40 & ~this.state.slice95;
		this.state.slice95 = this.state.slice107 ^ this.state.slice95;
		// slice37 is updated a second time, from slice107 and slice95. The reads that follow with
		// slice5 and slice21 see this new value.
		this.state.slice37 = this.state.slice95 ^ this.state.slice37;
		this.state.slice95 = this.state.slice37 & ~this.state.slice5;
		this.state.slice107 = this.state.slice5 | this.state.slice37;
		this.state.slice93 = this.state.slice40 & this.state.slice93;
		this.state.slice93 = this.state.slice159 ^ this.state.slice93;
		this.state.slice19 = this.state.slice93 ^ this.state.slice19;
		this.state.slice93 = this.state.slice19 & ~this.state.slice27;
		this.state.slice159 = this.state.slice27 | this.state.slice19;
		this.state.slice116 = this.state.slice33 & this.state.slice116;
		this.state.slice116 = this.state.slice127 ^ this.state.slice116;
		this.state.slice116 = this.state.slice9 | this.state.slice116;
		this.state.slice116 = this.state.slice73 ^ this.state.slice116;
		this.state.slice131 = this.state.slice116 ^ this.state.slice131;
		// slice26 takes slice131 by XOR. The rest of the method combines slice26 with slice34,
		// slice58, slice42, slice50, slice4, slice135, slice2, slice105 and slice10.
		this.state.slice26 = this.state.slice131 ^ this.state.slice26;
		this.state.slice131 = this.state.slice26 & ~this.state.slice113;
		this.state.slice131 = this.state.slice42 & this.state.slice131;
		this.state.slice73 = this.state.slice26 & ~this.state.slice58;
		this.state.slice73 = this.state.slice42 | this.state.slice73;
		this.state.slice113 ^= this.state.slice26;
		this.state.slice131 = this.state.slice113 ^ this.state.slice131;
		this.state.slice127 = this.state.slice26 & this.state.slice34;
		this.state.slice127 = this.state.slice58 ^ this.state.slice127;
		this.state.slice127 = this.state.slice42 & this.state.slice127;
		this.state.slice137 = this.state.slice26 & ~this.state.slice91;
		this.state.slice137 = this.state.slice151 ^ this.state.slice137;
		this.state.slice85 = this.state.slice42 & this.state.slice137;
		this.state.slice85 = this.state.slice139 ^ this.state.slice85;
		this.state.slice152 = this.state.slice26 & this.state.slice164;
		this.state.slice152 = this.state.slice34 ^ this.state.slice152;
		this.state.slice64 = this.state.slice152 ^ this.state.slice64;
		this.state.slice64 = this.state.slice50 & this.state.slice64;
		this.state.slice152 = this.state.slice135 | this.state.slice26;
		this.state.slice69 = this.state.slice2 | this.state.slice152;
		this.state.slice152 = this.state.slice2 | this.state.slice152;
		this.state.slice152 = this.state.slice26 ^ this.state.slice152;
		this.state.slice128 = this.state.slice26 & ~this.state.slice34;
		this.state.slice128 = this.state.slice145 ^ this.state.slice128;
		this.state.slice114 = this.state.slice42 & this.state.slice128;
		this.state.slice128 &= ~this.state.slice42;
		this.state.slice72 = this.state.slice26 & ~this.state.slice139;
		this.state.slice72 = this.state.slice58 ^ this.state.slice72;
		this.state.slice94 = this.state.slice26 & this.state.slice135;
		this.state.slice123 = this.state.slice94 & ~this.state.slice34;
		this.state.slice123 = this.state.slice118 ^ this.state.slice123;
		this.state.slice123 &= ~this.state.slice105;
		this.state.slice125 = this.state.slice94 & ~this.state.slice2;
		this.state.slice134 = this.state.slice94 ^ this.state.slice2;
		this.state.slice134 |= this.state.slice34;
		this.state.slice134 = this.state.slice94 ^ this.state.slice134;
		this.state.slice134 = this.state.slice105 | this.state.slice134;
		// The pair gives slice97 = slice26 OR slice91, since slice91 is XORed back into slice26
		// AND NOT slice91. Example: slice26=0, slice91=1 gives 0 then 1.
		this.state.slice97 = this.state.slice26 & ~this.state.slice91;
		this.state.slice97 = this.state.slice91 ^ this.state.slice97;
		this.state.slice97 &= ~this.state.slice42;
		this.state.slice97 = this.state.slice137 ^ this.state.slice97;
		this.state.slice79 = this.state.slice97 ^ this.state.slice79;
		// slice97 is reused for slice135 XOR slice26. It keeps this value to the end of the method
		// and is read by slice69, slice86, slice48, slice125 and slice67.
		this.state.slice97 = this.state.slice135 ^ this.state.slice26;
		this.state.slice69 = this.state.slice97 ^ this.state.slice69;
		this.state.slice137 = this.state.slice34 & this.state.slice69;
		this.state.slice137 = this.state.slice105 | this.state.slice137;
		this.state.slice69 = this.state.slice34 & ~this.state.slice69;
		this.state.slice86 = this.state.slice2 | this.state.slice97;
		this.state.slice48 = this.state.slice86 | this.state.slice34;
		this.state.slice48 = this.state.slice152 ^ this.state.slice48;
		this.state.slice134 = this.state.slice48 ^ this.state.slice134;
		this.state.slice134 = this.state.slice10 & this.state.slice134;
		this.state.slice86 &= ~this.state.slice34;
		this.state.slice48 = this.state.slice26 & ~this.state.slice135;
		this.state.slice96 = this.state.slice48 ^ this.state.slice96;
		this.state.slice96 &= ~this.state.slice105;
		this.state.slice152 = this.state.slice48 ^ this.state.slice2;
		this.state.slice48 = this.state.slice26 & ~this.state.slice48;
		this.state.slice48 = this.state.slice2 | this.state.slice48;
		this.state.slice48 = this.state.slice94 ^ this.state.slice48;
		this.state.slice48 = this.state.slice34 & ~this.state.slice48;
		this.state.slice48 = this.state.slice97 ^ this.state.slice48;
		// The pair gives slice13 = slice91 AND NOT slice26. It is masked out of slice42 and XORed
		// with slice113.
		this.state.slice13 = this.state.slice26 & this.state.slice91;
		this.state.slice13 = this.state.slice91 ^ this.state.slice13;
		this.state.slice13 = this.state.slice42 & ~this.state.slice13;
		this.state.slice13 = this.state.slice113 ^ this.state.slice13;
		this.state.slice64 = this.state.slice13 ^ this.state.slice64;
		this.state.slice13 = this.state.slice26 & ~this.state.slice34;
		this.state.slice13 = this.state.slice58 ^ this.state.slice13;
		this.state.slice128 = this.state.slice13 ^ this.state.slice128;
		this.state.slice128 = this.state.slice50 & ~this.state.slice128;
		this.state.slice113 = this.state.slice42 & ~this.state.slice13;
		this.state.slice113 = this.state.slice72 ^ this.state.slice113;
		this.state.slice113 = this.state.slice50 & this.state.slice113;
		// slice145 still holds slice34 XOR slice58, so the pair gives slice72 = slice26 OR
		// slice145.
		this.state.slice72 = this.state.slice26 & ~this.state.slice145;
		this.state.slice72 = this.state.slice145 ^ this.state.slice72;
		this.state.slice150 = this.state.slice72 ^ this.state.slice150;
		this.state.slice150 = this.state.slice50 & ~this.state.slice150;
		this.state.slice150 = this.state.slice85 ^ this.state.slice150;
		this.state.slice150 = this.state.slice4 | this.state.slice150;
		this.state.slice72 = this.state.slice42 & ~this.state.slice72;
		this.state.slice85 = this.state.slice26 & ~this.state.slice151;
		this.state.slice85 = this.state.slice145 ^ this.state.slice85;
		this.state.slice85 = this.state.slice42 | this.state.slice85;
		this.state.slice85 = this.state.slice13 ^ this.state.slice85;
		this.state.slice113 = this.state.slice85 ^ this.state.slice113;
		this.state.slice150 = this.state.slice113 ^ this.state.slice150;
		// slice7 gets its second XOR update here. The next line masks slice136, which still holds
		// slice31 OR slice15, with this new slice7.
		this.state.slice7 = this.state.slice150 ^ this.state.slice7;
		this.state.slice136 = this.state.slice7 & this.state.slice136;
		this.state.slice150 = this.state.slice26 & ~this.state.slice34;
		this.state.slice150 = this.state.slice139 ^ this.state.slice150;
		this.state.slice139 = this.state.slice42 & ~this.state.slice150;
		this.state.slice139 = this.state.slice150 ^ this.state.slice139;
		this.state.slice150 = this.state.slice26 & this.state.slice58;
		this.state.slice150 = this.state.slice145 ^ this.state.slice150;
		this.state.slice145 = this.state.slice42 & this.state.slice150;
		this.state.slice145 = this.state.slice34 ^ this.state.slice145;
		this.state.slice145 = this.state.slice50 & this.state.slice145;
		this.state.slice145 = this.state.slice127 ^ this.state.slice145;
		this.state.slice145 = this.state.slice4 | this.state.slice145;
		this.state.slice73 = this.state.slice150 ^ this.state.slice73;
		this.state.slice128 = this.state.slice73 ^ this.state.slice128;
		this.state.slice145 = this.state.slice128 ^ this.state.slice145;
		// slice21 takes slice145 by XOR. slice145 is then reused for slice37 AND NOT slice21,
		// which makes slice128 equal to slice37 AND slice21.
		this.state.slice21 = this.state.slice145 ^ this.state.slice21;
		this.state.slice145 = this.state.slice37 & ~this.state.slice21;
		this.state.slice128 = this.state.slice37 & ~this.state.slice145;
		this.state.slice107 = this.state.slice145 ^ this.state.slice107;
		this.state.slice107 &= ~this.state.slice84;
		this.state.slice107 = this.state.slice21 ^ this.state.slice107;
		this.state.slice73 = this.state.slice5 | this.state.slice145;
		this.state.slice73 = this.state.slice37 ^ this.state.slice73;
		this.state.slice73 = this.state.slice84 | this.state.slice73;
		this.state.slice150 = this.state.slice5 | this.state.slice145;
		this.state.slice127 = this.state.slice145 & ~this.state.slice5;
		this.state.slice113 = this.state.slice21 & ~this.state.slice37;
		this.state.slice85 = this.state.slice5 | this.state.slice113;
		this.state.slice13 = this.state.slice5 | this.state.slice113;
		this.state.slice13 = this.state.slice128 ^ this.state.slice13;
		this.state.slice128 = this.state.slice37 | this.state.slice113;
		this.state.slice85 = this.state.slice128 ^ this.state.slice85;
		this.state.slice85 = this.state.slice84 | this.state.slice85;
		this.state.slice128 &= ~this.state.slice5;
		this.state.slice128 = this.state.slice21 ^ this.state.slice128;
		this.state.slice85 = this.state.slice128 ^ this.state.slice85;
		this.state.slice113 &= ~this.state.slice5;
		this.state.slice113 = this.state.slice145 ^ this.state.slice113;
		this.state.slice110 = this.state.slice113 ^ this.state.slice110;
		this.state.slice113 = this.state.slice37 | this.state.slice21;
		this.state.slice95 = this.state.slice113 ^ this.state.slice95;
		this.state.slice113 = this.state.slice84 & ~this.state.slice95;
		this.state.slice113 = this.state.slice21 ^ this.state.slice113;
		this.state.slice73 = this.state.slice95 ^ this.state.slice73;
		this.state.slice95 = this.state.slice21 ^ this.state.slice5;
		this.state.slice145 = this.state.slice95 | this.state.slice84;
		this.state.slice145 = this.state.slice127 ^ this.state.slice145;
		this.state.slice95 |= this.state.slice84;
		this.state.slice95 = this.state.slice13 ^ this.state.slice95;
		this.state.slice13 = this.state.slice21 ^ this.state.slice37;
		this.state.slice150 = this.state.slice13 ^ this.state.slice150;
		this.state.slice120 = this.state.slice150 ^ this.state.slice120;
		this.state.slice150 = this.state.slice26 & this.state.slice164;
		this.state.slice72 = this.state.slice150 ^ this.state.slice72;
		this.state.slice72 = this.state.slice50 & this.state.slice72;
		this.state.slice72 = this.state.slice131 ^ this.state.slice72;
		this.state.slice72 &= ~this.state.slice4;
		this.state.slice72 = this.state.slice79 ^ this.state.slice72;
		// slice57 is updated. slice72 and slice79 then get the same value, slice57 AND NOT
		// slice41, and slice131, slice150 and slice128 get slice57 AND slice41. Both use the
		// updated slice41 and, through slice13 and slice127, the updated slice3.
		this.state.slice57 = this.state.slice72 ^ this.state.slice57;
		this.state.slice72 = this.state.slice57 & ~this.state.slice41;
		this.state.slice79 = this.state.slice57 & ~this.state.slice41;
		this.state.slice131 = this.state.slice57 & this.state.slice41;
		this.state.slice150 = this.state.slice57 & this.state.slice41;
		this.state.slice13 = this.state.slice57 & this.state.slice3;
		this.state.slice127 = this.state.slice41 ^ this.state.slice57;
		this.state.slice127 = this.state.slice3 & this.state.slice127;
		this.state.slice128 = this.state.slice57 & this.state.slice41;
		this.state.slice164 = this.state.slice26 & this.state.slice164;
		this.state.slice164 = this.state.slice151 ^ this.state.slice164;
		this.state.slice114 = this.state.slice164 ^ this.state.slice114;
		this.state.slice114 = this.state.slice50 & ~this.state.slice114;
		this.state.slice114 = this.state.slice139 ^ this.state.slice114;
		this.state.slice114 &= ~this.state.slice4;
		this.state.slice114 = this.state.slice64 ^ this.state.slice114;
		// slice47 takes slice114 by XOR. slice114 is then reused for slice135 AND NOT slice26,
		// which makes slice64 equal to slice135 OR slice26.
		this.state.slice47 = this.state.slice114 ^ this.state.slice47;
		this.state.slice114 = this.state.slice135 & ~this.state.slice26;
		this.state.slice64 = this.state.slice114 | this.state.slice26;
		this.state.slice139 = this.state.slice64 & ~this.state.slice2;
		this.state.slice139 = this.state.slice135 ^ this.state.slice139;
		this.state.slice86 = this.state.slice139 ^ this.state.slice86;
		this.state.slice137 = this.state.slice86 ^ this.state.slice137;
		this.state.slice134 = this.state.slice137 ^ this.state.slice134;
		// slice134 absorbs slice25. slice137 and slice164 then both become slice115 OR slice134,
		// and slice86 and slice151 both become slice134 AND NOT slice115.
		this.state.slice134 ^= this.state.slice25;
		this.state.slice137 = this.state.slice115 | this.state.slice134;
		this.state.slice86 = this.state.slice134 & ~this.state.slice115;
		this.state.slice164 = this.state.slice115 | this.state.slice134;
		this.state.slice151 = this.state.slice134 & ~this.state.slice115;
		this.state.slice69 = this.state.slice139 ^ this.state.slice69;
		this.state.slice64 &= ~this.state.slice2;
		this.state.slice64 &= ~this.state.slice34;
		this.state.slice64 = this.state.slice125 ^ this.state.slice64;
		this.state.slice64 = this.state.slice10 & ~this.state.slice64;
		this.state.slice141 = this.state.slice114 ^ this.state.slice141;
		this.state.slice141 |= this.state.slice34;
		this.state.slice141 = this.state.slice2 ^ this.state.slice141;
		this.state.slice141 = this.state.slice105 | this.state.slice141;
		this.state.slice125 = this.state.slice2 | this.state.slice114;
		this.state.slice125 = this.state.slice135 ^ this.state.slice125;
		this.state.slice91 = this.state.slice34 & this.state.slice125;
		this.state.slice91 = this.state.slice152 ^ this.state.slice91;
		this.state.slice91 &= ~this.state.slice105;
		this.state.slice91 = this.state.slice48 ^ this.state.slice91;
		this.state.slice125 &= ~this.state.slice34;
		this.state.slice125 = this.state.slice97 ^ this.state.slice125;
		this.state.slice141 = this.state.slice125 ^ this.state.slice141;
		// The pair gives slice125 = slice114 AND slice2, which is then masked by slice34 and XORed
		// with slice118.
		this.state.slice125 = this.state.slice114 & ~this.state.slice2;
		this.state.slice125 = this.state.slice114 ^ this.state.slice125;
		this.state.slice125 = this.state.slice34 & this.state.slice125;
		this.state.slice125 = this.state.slice118 ^ this.state.slice125;
		this.state.slice123 = this.state.slice125 ^ this.state.slice123;
		this.state.slice123 = this.state.slice10 & ~this.state.slice123;
		this.state.slice123 = this.state.slice91 ^ this.state.slice123;
		// slice39 takes slice123 by XOR. slice123 and slice125 then both become slice39 AND NOT
		// slice31, and slice118 and slice48 both become slice39 AND slice31.
		this.state.slice39 = this.state.slice123 ^ this.state.slice39;
		this.state.slice123 = this.state.slice39 & ~this.state.slice31;
		this.state.slice91 = this.state.slice31 ^ this.state.slice39;
		this.state.slice125 = this.state.slice39 & ~this.state.slice31;
		this.state.slice118 = this.state.slice39 & this.state.slice31;
		this.state.slice48 = this.state.slice39 & this.state.slice31;
		// slice97 still holds slice135 XOR slice26, so slice67 ends as (slice2 OR slice114) XOR
		// that value.
		this.state.slice67 = this.state.slice2 | this.state.slice114;
		this.state.slice67 = this.state.slice97 ^ this.state.slice67;
	}
}

/*
 * Runs each of three BlockTransform constructors on seeded random words and compares the words
 * read back. The words are set and read by reflection over BitsliceState's instance long fields. A
 * run builds a fresh state from a long[] in WORDS order, calls transform once with null arrays and
 * reads the state back in the same order. Every long[] here is indexed like WORDS.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.junit.Test;

/**
 * Checks, through BlockTransform, the rules that the comments of BitsliceRound, BitsliceTransform
 * and SboxBitslice state about how they treat the words of a BitsliceState.
 */
public class BitsliceTest {

    /** Every long word of BitsliceState, in declaration order. */
    private static final List<Field> WORDS = longFields();

    /**
     * Constructors of the three transforms under test; each test applies one to a state it builds
     * itself, so no two runs share a state.
     */
    private static final List<Function<BitsliceState, BlockTransform>> ROUNDS =
            Arrays.asList(BitsliceRound::new, BitsliceTransform::new, SboxBitslice::new);

    @Test
    public void eachBitPositionIsComputedIndependentlyOfTheOthers() throws Exception {
        Random random = new Random(17);
        for (Function<BitsliceState, BlockTransform> round : ROUNDS) {
            for (int bit = 0; bit < 64; bit++) {
                long lane = 1L << bit;
                // Seeded by the bit number, so bit 5 always starts from the same words and a
                // failure can be replayed.
                long[] values = randomWords(bit);
                long[] flipped = values.clone();
                for (int i = 0; i < flipped.length; i++) {
                    // Each word has this bit flipped with even chance, so the two inputs differ
                    // only in this one lane.
                    flipped[i] ^= random.nextBoolean() ? lane : 0L;
                }
                long[] left = run(round, values);
                long[] right = run(round, flipped);

                boolean laneDiffers = false;
                for (int i = 0; i < left.length; i++) {
                    long diff = left[i] ^ right[i];
                    String where = name(round) + "." + WORDS.get(i).getName() + ", bit " + bit;
                    // A changed bit outside the lane means one lane's output depended on another
                    // lane; for bit 3 the mask ~lane keeps every bit but 0x8.
                    assertEquals(where, 0L, diff & ~lane);
                    laneDiffers |= diff != 0;
                }
                // The flipped lane must change at least one output word, which rules out a
                // transform that ignores its input.
                assertTrue(name(round) + ": the flipped lane left no trace", laneDiffers);
            }
        }
    }

    @Test
    public void byteArraysAreNeitherReadNorWrittenAndMayBeNull() throws Exception {
        for (Function<BitsliceState, BlockTransform> round : ROUNDS) {
            long[] values = randomWords(1);
            byte[] input = {1, 2, 3};
            byte[] output = {4, 5, 6, 7};
            BitsliceState state = state(values);

            // Non-null arrays of different lengths: any read or write of them would show in the
            // checks below.
            round.apply(state).transform(input, output);

            assertArrayEquals(name(round), new byte[] {1, 2, 3}, input);
            assertArrayEquals(name(round), new byte[] {4, 5, 6, 7}, output);
            // The words must match a run with null arrays, so the arrays have no effect on the
            // result.
            assertArrayEquals(name(round), run(round, values), read(state));
        }
    }

    @Test
    public void wordsThatBitsliceRoundNeverAssignsKeepTheirValues() throws Exception {
        long[] before = randomWords(2);
        long[] after = run(BitsliceRound::new, before);

        // Split on single spaces; a name missing from WORDS gives index -1, and the array access
        // then throws.
        for (String word : "x5 x7 x19 x21 x23 x29 x37 x47 x55 x75 x89 x112 x115 x117 x121 x161"
                .split(" ")) {
            assertEquals(word, before[index(word)], after[index(word)]);
        }
    }

    @Test
    public void stateIsHeldByReferenceSoASecondCallStartsWhereTheFirstLeftOff() throws Exception {
        for (Function<BitsliceState, BlockTransform> round : ROUNDS) {
            long[] initial = randomWords(3);
            BitsliceState state = state(initial);
            BlockTransform transform = round.apply(state);

            // Both calls go through the same transform and the same state object, with nothing
            // reset in between.
            transform.transform(null, null);
            long[] once = read(state);
            transform.transform(null, null);
            long[] twice = read(state);

            assertFalse(name(round) + ": caller's state not written", Arrays.equals(initial, once));
            assertFalse(name(round) + ": second call repeated the first", Arrays.equals(once, twice));
            // A fresh transform started from the first call's words gives the second call's
            // result, so no state is kept outside the BitsliceState.
            assertArrayEquals(name(round), run(round, once), twice);
            if (transform instanceof BitsliceTransform) {
                // Only BitsliceTransform is required to change this one word across the two calls.
                assertNotEquals("slice149", once[index("slice149")], twice[index("slice149")]);
            }
        }
    }

    /** Runs one call of a fresh round, with null arrays, on a fresh state holding values. */
    private static long[] run(Function<BitsliceState, BlockTransform> round, long[] values)
            throws IllegalAccessException {
        BitsliceState state = state(values);
        round.apply(state).transform(null, null);
        return read(state);
    }

    private static String name(Function<BitsliceState, BlockTransform> round) {
        // Builds a throwaway round on an empty state only to read its class name for assertion
        // messages.
        return round.apply(new BitsliceState()).getClass().getSimpleName();
    }

    private static List<Field> longFields() {
        List<Field> fields = new ArrayList<>();
        for (Field field : BitsliceState.class.getDeclaredFields()) {
            // Static longs are left out, so only per-instance words take part; setAccessible lets
            // setLong and getLong reach private fields.
            if (field.getType() == long.class && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static int index(String word) {
        return WORDS.stream().map(Field::getName).collect(Collectors.toList()).indexOf(word);
    }

    private static long[] randomWords(long seed) {
        Random random = new Random(seed);
        long[] values = new long[WORDS.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = random.nextLong();
        }
        return values;
    }

    private static BitsliceState state(long[] values) throws IllegalAccessException {
        BitsliceState state = new BitsliceState();
        for (int i = 0; i < values.length; i++) {
            // values[i] goes into the i-th field of WORDS, so values may not be longer than WORDS.
            WORDS.get(i).setLong(state, values[i]);
        }
        return state;
    }

    private static long[] read(BitsliceState state) throws IllegalAccessException {
        long[] values = new long[WORDS.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = WORDS.get(i).getLong(state);
        }
        return values;
    }
}

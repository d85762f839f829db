package unnamed;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.SplittableRandom;

/**
 * Example: fills every word of one BitsliceState from the seed on the command line, runs each of
 * the four networks once through BlockTransform on that shared state, and prints how many words
 * each changed, with the first few of them in hex.
 */
public final class BitsliceExample {
    private static final Field[] WORDS = BitsliceState.class.getDeclaredFields();

    static {
        Arrays.sort(WORDS, Comparator.comparing(Field::getName));
    }

    public static void main(String[] args) throws IllegalAccessException {
        BitsliceState state = seeded(Long.parseLong(args[0]));
        BlockTransform[] networks = {
            new BitslicePermutation(state), new BitsliceRound(state),
            new BitsliceTransform(state), new PermutationRound(state)
        };
        for (BlockTransform network : networks) {
            long[] before = words(state);
            network.apply(null, null);
            long[] after = words(state);
            StringBuilder changed = new StringBuilder();
            int count = 0;
            for (int i = 0; i < after.length; i++) {
                if (after[i] != before[i] && count++ < 3) {
                    changed.append(String.format(" %s=%016x", WORDS[i].getName(), after[i]));
                }
            }
            System.out.println(network.getClass().getSimpleName() + ": " + count + " words changed," + changed);
        }
    }

    /** A state whose words, taken in order of their names, are drawn from a generator seeded with seed. */
    static BitsliceState seeded(long seed) throws IllegalAccessException {
        BitsliceState state = new BitsliceState();
        SplittableRandom random = new SplittableRandom(seed);
        for (Field word : WORDS) {
            word.setLong(state, random.nextLong());
        }
        return state;
    }

    /** The state's words in order of their names. */
    static long[] words(BitsliceState state) throws IllegalAccessException {
        long[] words = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            words[i] = WORDS[i].getLong(state);
        }
        return words;
    }
}

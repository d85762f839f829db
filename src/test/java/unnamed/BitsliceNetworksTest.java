package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.function.Function;

import org.junit.Test;

public class BitsliceNetworksTest {
    private static final long SEED = 42;

    @Test
    public void bitslicePermutation() throws Exception {
        check(BitslicePermutation::new, 0x7c40093240b89b0fL);
    }

    @Test
    public void bitsliceRound() throws Exception {
        check(BitsliceRound::new, 0xc93fd2a0bda135edL);
    }

    @Test
    public void bitsliceTransform() throws Exception {
        check(BitsliceTransform::new, 0xccfe25981d3d43f5L);
    }

    @Test
    public void permutationRound() throws Exception {
        check(PermutationRound::new, 0xba5a62f7bebbdf60L);
    }

    /**
     * One call on the seeded state, with null arrays, gives the known words; a second call starts
     * from those words and changes them again.
     */
    private static void check(Function<BitsliceState, BlockTransform> network, long expectedAfterOneCall)
            throws IllegalAccessException {
        BitsliceState state = BitsliceExample.seeded(SEED);
        BlockTransform transform = network.apply(state);
        transform.apply(null, null);
        long afterOneCall = digest(state);
        assertEquals(expectedAfterOneCall, afterOneCall);
        transform.apply(null, null);
        assertNotEquals(afterOneCall, digest(state));
    }

    /** Every word of the state folded so that a change to any single word changes the result. */
    private static long digest(BitsliceState state) throws IllegalAccessException {
        long digest = 0;
        for (long word : BitsliceExample.words(state)) {
            digest = digest * 31 + word;
        }
        return digest;
    }
}

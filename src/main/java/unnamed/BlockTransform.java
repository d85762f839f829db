package unnamed;

/**
 * One step of a bitsliced network over the BitsliceState that the implementation was built on.
 */
interface BlockTransform {
    void apply(byte[] input, byte[] output);
}

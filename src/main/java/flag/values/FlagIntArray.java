/*
 * Stores up to ten ints and marks each index that was set with one bit in mask.
 */
package flag.values;

public final class FlagIntArray {
    public int mask;
    public final int[] values = new int[10];


    /**
     * Out-of-range indexes are ignored; for example, set(7, 5) sets bit 128 of mask and values[7]
     * to 5.
     */
    public FlagIntArray set(int index, int value) {
        if (index < 0 || index >= values.length){
            return this;
        }
        mask = (1 << index) | mask;
        values[index] = value;
        return this;
    }

    /**
     * Returns 0xFFFF when index 7 was never set, even though values[7] then holds 0.
     */
    public int getSeventhValue(){
        return (mask & (1 << 7)) ==0?0xFFFF:values[7];
    }
}

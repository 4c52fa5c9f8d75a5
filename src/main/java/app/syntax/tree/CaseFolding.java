/*
 * Builds, once at class load, a table giving each char from 0 to 0xffff the list of characters it
 * relates to by case. For each char whose Character.toLowerCase or toUpperCase differs from
 * itself, the static block records the direct partner and calls addCaseMapping to link it with
 * other chars already tied to that partner. getEntries and setEntries address the table, and chars
 * with no case change keep a null entry.
 */
package app.syntax.tree;

public final class CaseFolding
{

    public static int[] addCaseMapping(int ch, int result[], int target, int mapping[], int diff)
    {
        // mapping is target's pair list. Each char j listed there whose own list holds (target,
        // diff) shares ch's relation to target, so ch and j are added to each other's lists when
        // absent. Example: A's list holds (a,1); when X, which also lower-cases to a, is
        // processed, A gets (X,1), X's result gets (A,1) and a gets (X,1).
        for (int i = 0; i < mapping.length; i += 2)
        {
            int j = mapping[i];
            int pairs[] = getEntries(j);
            // A listed char may have no entry yet; it is skipped.
            if (pairs == null)
                continue;
            boolean found = false;
            for (int k = 0; k < pairs.length; k += 2)
                if (pairs[k] == target && pairs[k + 1] == diff)
                {
                    found = true;
                    break;
                }

            if (found)
            {
                int newMapping[];
                if (!containsChar(pairs, ch))
                {
                    newMapping = new int[pairs.length + 2];
                    System.arraycopy(pairs, 0, newMapping, 0, pairs.length);
                    newMapping[newMapping.length - 2] = ch;
                    newMapping[newMapping.length - 1] = diff;
                    setEntries(j, newMapping);
                }
                if (!containsChar(result, j))
                {
                    newMapping = new int[result.length + 2];
                    System.arraycopy(result, 0, newMapping, 0, result.length);
                    newMapping[newMapping.length - 2] = j;
                    newMapping[newMapping.length - 1] = diff;
                    result = newMapping;
                }
            }
        }

        if (!containsChar(mapping, ch))
        {
            int newMapping[] = new int[mapping.length + 2];
            System.arraycopy(mapping, 0, newMapping, 0, mapping.length);
            newMapping[newMapping.length - 2] = ch;
            newMapping[newMapping.length - 1] = diff;
            // The extended list is stored under target, not ch, and replaces the array held there.
            setEntries(target, newMapping);
        }
        return result;
    }

    public static boolean containsChar(int mapping[], int ch)
    {
        for (int i = 0; i < mapping.length; i += 2)
            if (mapping[i] == ch)
                return true;

        return false;
    }

    public static int[] getEntries(int c)
    {
        // The high six bits pick one of 64 blocks and the low ten bits a slot in it; c above
        // 0xffff or negative falls outside and throws ArrayIndexOutOfBoundsException.
        return table[c >>> 10][c & indexMask];
    }

    public static void setEntries(int c, int mapping[])
    {
        table[c >>> 10][c & indexMask] = mapping;
    }

    // Returns a copy of the pair list with (ch, diff) appended
    public static int[] appendEntry(int mapping[], int ch, int diff)
    {
        int length = mapping.length;
        int newMapping[] = new int[length + 2];
        System.arraycopy(mapping, 0, newMapping, 0, length);
        newMapping[length] = ch;
        newMapping[length + 1] = diff;
        return newMapping;
    }

    // Entries are pairs of (character, 1 for lower case / 2 for upper case)
    public static int table[][][] = new int[64][1024][];
    public static int indexMask;

    static 
    {
        // 1023, since each block holds 1024 slots.
        indexMask = table[0].length - 1;
        for (int i = 0; i <= 0xffff; i++)
        {
            char ch = (char)i;
            char lower = Character.toLowerCase(ch);
            char upper = Character.toUpperCase(ch);
            if (lower == upper && lower == i) continue;
            int mapping[] = new int[2];
            int p = 0;
            int j;
            if (lower != i)
            {
                j = lower;
                mapping[p++] = j;
                mapping[p++] = 1;
                int m2[] = getEntries(j);
                if (m2 != null)
                    mapping = addCaseMapping(i, mapping, j, m2, 1);
            }
            if (upper != i)
            {
                // When the lower-case pair filled the two-slot array, it grows by one pair for the
                // upper-case one.
                if (p == mapping.length)
                {
                    int m[] = new int[mapping.length + 2];
                    System.arraycopy(mapping, 0, m, 0, mapping.length);
                    mapping = m;
                }
                j = upper;
                mapping[p++] = j;
                mapping[p++] = 2;
                int m2[] = getEntries(j);
                if (m2 != null)
                    mapping = addCaseMapping(i, mapping, j, m2, 2);
            }
            setEntries(i, mapping);
        }

    }
}

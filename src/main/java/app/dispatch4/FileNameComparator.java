/*
 * Comparator chosen by kind. Kind 0 defers to to3.a on lo3 values, and any other kind compares
 * File objects by name alone.
 */
package app.dispatch4;

import java.io.File;
import java.util.Comparator;

import yads.lo3;
import yads.to3;

public final class FileNameComparator implements Comparator {
    public final int kind;
    public FileNameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                return to3.a((lo3) a, (lo3) b);
            }
            default: {
                File file1 = (File) a;
                File file2 = (File) b;
                // The arguments are swapped, so names sort in descending order: "b.txt" comes
                // before "a.txt". The order is case-sensitive by char value, and parent paths are
                // ignored.
                return file2.getName().compareTo(file1.getName());
            }
        }
    }
}

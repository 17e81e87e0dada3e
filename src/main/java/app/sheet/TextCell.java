/*
 * Text cell built on u_2 whose toString defers to the parent, with a nested EmptyTextCell that
 * reports emptiness from its inherited buffer.
 */
package app.sheet;

import kg.u_2;

public final class TextCell extends u_2 {


    public TextCell(){
        super();
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    public static final class EmptyTextCell extends u_2.a_2 {
        public EmptyTextCell() {
            super();
        }

        // True when the text buffer is missing or empty
        @Override
        public final boolean a() {
            boolean result = true;
            StringBuffer buffer = this.a;
            if (buffer != null) {
                // For example, a buffer holding "ab" has length 2, so a() returns false.
                result = buffer.length() == 0;
            }

            return result;
        }
    }
}

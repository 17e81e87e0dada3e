/*
 * Cell type that adds nothing to the behaviour it inherits from a_2.
 */
package app.sheet;

import kg.a_2;

public class DefaultCell extends a_2 {
}

/*
 * Pairs an int success flag with a list of untyped objects, so callers must cast or inspect each
 * returned element.
 */
package app.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import wa.b_2;

public final class ReturnDataResponse implements Serializable {
    @b_2("success")
    public int success;
    @b_2("returnds")
    public ArrayList<Object> returnData;

}

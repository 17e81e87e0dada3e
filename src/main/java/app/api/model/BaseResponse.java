/*
 * Error code, message and description shared by responses that extend this class, such as
 * AccountInfo.
 */
package app.api.model;

import java.io.Serializable;
import wa.b_2;

public class BaseResponse implements Serializable {
    @b_2("errcode")
    public int errCode;
    @b_2("errmsg")
    public String errMsg;
    @b_2("description")
    public String description;
}

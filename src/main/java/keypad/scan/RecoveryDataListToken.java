/*
 * Subclasses TypeCapture to fix its type argument as ArrayList<RecoveryData>.
 */
package keypad.scan;

import com.ttlock.bl.sdk.constant.RecoveryData;

import app.types.TypeCapture;

import java.util.ArrayList;

class RecoveryDataListToken
extends TypeCapture<ArrayList<RecoveryData>>
{
    public RecoveryDataListToken()
    {}
}

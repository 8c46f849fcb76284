/*
 * Adds no members, so it behaves exactly like its parent activity.
 */
package com.elberen.warinc;

import com.prime31.UnityPlayerNativeActivity;

public class UnityPlayerActivity extends UnityPlayerNativeActivity
{	

}

package com.elberen.warinc;

/**
 * Adds no members; behaves exactly as its superclass.
 */
public class UnityPlayerActivity extends UnityPlayerNativeActivity
{	

}

package com.elberen.warinc;

/**
 * Automatically-generated file. Do not modify!
 */    
public final class Manifest {

  /**
   * Value is the package name plus this suffix; renaming the package changes it.
   */
  public static final class permission {
    public static final String C2D_MESSAGE="com.elberen.warinc.permission.C2D_MESSAGE";
  }
}

/*
 * Holds a single integer constant, _all, set to zero.
 */
package com.example.prank_voices;

public class BR {
  public static final int _all = 0;
}

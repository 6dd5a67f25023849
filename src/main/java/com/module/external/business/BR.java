/*
 * Numbered binding ids for the callback and vm variables, with _all at zero.
 */
package com.module.external.business;

public class BR {
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int vm = 2;
}

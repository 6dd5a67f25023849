/*
 * Integer ids for data-binding variables; ActivityUpdateBindingImpl.setVariable accepts only vm.
 */
package com.dranelio.commponent.upgrade;

public class BR {
  public static final int _all = 0;
  public static final int callback = 1;
  public static final int vm = 2;
}

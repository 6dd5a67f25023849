/*
 * An empty class with no fields or methods, so an instance carries meaning only through its type.
 */
package com.example.ttlock.event;

public class BindWxEvent {
}

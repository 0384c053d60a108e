/*
 * Wraps varargs arguments in one public array, kept without copying.
 */
package app.args;

public final class ArgsHolder {
  public final Object[] values;

  public ArgsHolder(Object... values) {
    this.values=values;
  }
}

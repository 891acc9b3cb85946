/*
 * ReceiverBase that adds only a toString printing "{Transient} : " followed by its type.
 */
package impl.receivers;

import values.ReceiverBase;

import types.ValueType;

/**
 * Receiver that is shown as transient.
 */
public final class TransientReceiver extends ReceiverBase {

  public TransientReceiver(ValueType type) {
    super(type);
  }

  @Override
  public String toString() {
    return "{Transient} : " + getType();
  }
}

/*
 * ReceiverBase that holds a ReceiverValue; its toString shows the type, then ": Ext {", then that
 * value.
 */
package impl.receivers;

import values.ReceiverBase;

import types.ValueType;

import descriptors.ReceiverSource;

import members.ReceiverValue;

public final class ExtensionReceiver extends ReceiverBase {
  public final ReceiverValue receiverValue;

  public ExtensionReceiver(ReceiverSource source, ValueType receiverType) {
    super(receiverType);
    // source must be a ReceiverValue; any other ReceiverSource makes this cast throw.
    receiverValue = (ReceiverValue) source;
  }

  @Override
  public String toString() {
    return getType() + ": Ext {" + receiverValue + "}";
  }
}

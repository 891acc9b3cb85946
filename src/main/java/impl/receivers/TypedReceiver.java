package impl.receivers;

import types.ValueType;

/**
 * Receiver that exposes its type.
 */
public interface TypedReceiver {

  /**
   * Type carried by the receiver.
   */
  ValueType getType();
}

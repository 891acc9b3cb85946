/*
 * No-argument factory that returns the createValue or createOtherValue result of one entity class,
 * with the class and method picked by the kind given at construction.
 */
package com.example.crooze.ui;

import functions.ActionCallback;

/**
 * Supplies values from the entity classes, selected by kind.
 */
public final class EntityFactoryLambda implements ActionCallback {
  public final int kind;

  public EntityFactoryLambda(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    switch (kind) {
    case 0:
      return ClubEventInsert.createValue();
    case 1:
      return ClubFull.createValue();
    case 2:
      return ClubInsert.createOtherValue();
    case 3:
      return ClubInsert.createValue();
    case 4:
      return ClubRow.createOtherValue();
    case 5:
      return ClubRow.createValue();
    case 6:
      return EventFull.createValue();
    case 7:
      return EventInsert.createValue();
    case 8:
      return EventRow.createValue();
    case 9:
      return EventUpdate.createValue();
    // Any kind outside 0 to 9, such as 10 or -1, returns Unit instead of an entity value.
    default:
      return kotlin.Unit.INSTANCE;
    }
  }
}

/*
 * Accepts a document only when its field at the filter's path is an array sharing at least one
 * element with the filter's own array value.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import dagger.internal.Preconditions;

/**
 * Matches documents whose array field contains any of the values in the filter's array.
 */
public class ArrayContainsAnyFilter extends Filter {
  public ArrayContainsAnyFilter(Query2 query, Value value) {
    super(query, Filter.Op.ARRAY_CONTAINS_ANY, value);
    Preconditions.check(Values.isArray(value),
              "ArrayContainsAnyFilter expects an ArrayValue");
  }

  @Override
  public boolean matches(Snapshot document) {
    Value other = document.getField(getFieldPath());
    // A missing or non-array field gives false rather than an error, and an empty array also gives
    // false because the loop never runs.
    if (!Values.isArray(other)) {
      return false;
    }
    for (Value lhsElement : other.getArrayValue().getValuesList()) {
      if (Values.contains(getValue().getArrayValue(),
                        lhsElement)) {
        return true;
      }
    }
    return false;
  }
}

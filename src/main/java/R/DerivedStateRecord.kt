package R

import R.D_2
import R.b_2
import R.o_2
import androidx.collection.ObjectIntMap
import androidx.collection.emptyObjectIntMap
import c0.B_2
import c0.n_2
import c0.z_2

class DerivedStateRecord(snapshotId: Long) : B_2(snapshotId) {
  /**
   * Copies the cached dependencies, result and hash, but not snapshotId or snapshotWriteCount.
   */
  override fun a(value: B_2) {
    value as DerivedStateRecord
    dependencies = value.dependencies
    result = value.result
    dependencyHash = value.dependencyHash
  }

  override fun b(snapshotId: Long): B_2 = DerivedStateRecord(snapshotId)
  var dependencies: ObjectIntMap<z_2> = emptyObjectIntMap()

  /**
   * The cached result, or [unset] while none is held.
   */
  var result: Any? = unset

  /** The id of the snapshot this record was last found valid for. */
  var snapshotId: Long = 0

  /** The write count of that snapshot when this record was last found valid. */
  var snapshotWriteCount: Int = 0

  /**
   * A cached identity hash of all of the dependencies and their records.
   */
  var dependencyHash: Int = 0

  /**
   * Check to see if this record is valid for [snapshot]. A record is valid if its [result] is not
   * [unset] and the [dependencyHash] of the [dependencies] records is still valid for [snapshot].
   *
   * @param snapshot the snapshot to use
   * @return `true` if the [result] is valid for [snapshot] and the [dependencies] are unchanged
   */
  fun isValidFor(derivedState: D_2, snapshot: c0.i): Boolean {
    // Fast path: the same snapshot id and write count mean no rehash is needed.
    var dependenciesChanged = true
    synchronized(n_2.b) {
      if (snapshotId == snapshot.g() &&
        snapshotWriteCount == snapshot.h()
      ) {
        dependenciesChanged = false
      }
    }
    // An unset result is never valid; otherwise the dependency hash is recomputed and compared.
    return result !== unset && (!dependenciesChanged ||
      dependencyHash == computeDependencyHash(derivedState, snapshot)).also { valid ->
      if (valid && dependenciesChanged) {
        synchronized(n_2.b) {
          snapshotId = snapshot.g()
          snapshotWriteCount = snapshot.h()
        }
      }
    }
  }

  /**
   * Compute the [dependencyHash] of [dependencies] using [snapshot].
   */
  fun computeDependencyHash(derivedState: D_2, snapshot: c0.i): Int {
    // With no dependencies, the hash is always 7.
    var hash = 7
    val deps = synchronized(n_2.b) { dependencies }
    if (deps.size == 0) return hash

    val observers = b_2.p()
    // Each observer's b() is paired with a() in the finally block, even if hashing throws.
    for (i in 0 until observers.d) {
      (observers.b[i] as o_2).b()
    }
    try {
      deps.forEach { stateObject, readLevel ->
        // Only entries whose value is 1 count towards the hash
        if (readLevel == 1) {
          // A derived dependency has its own record brought up to date first, so its hash reflects
          // a current value.
          val record = if (stateObject is D_2) {
            val rec = n_2.j(stateObject.e, snapshot) as DerivedStateRecord
            stateObject.h(rec, snapshot, false, stateObject.c)
          } else {
            n_2.j(stateObject.a(), snapshot)
          }
          // For one dependency: (7*31 + identity)*31 + record.a hash.
          hash = hash * 31 + System.identityHashCode(record)
          hash = hash * 31 + record.a.hashCode()
        }
      }
    } finally {
      for (i in 0 until observers.d) {
        (observers.b[i] as o_2).a()
      }
    }

    return hash
  }

  companion object {
    val unset = Any()
  }
}

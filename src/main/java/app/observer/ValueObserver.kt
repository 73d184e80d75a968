package app.observer

import androidx.lifecycle.Observer

/** An observer of an [app.mediator.SourceMediator]'s value; the mediator takes only these. */
fun interface ValueObserver<T> : Observer<T>

package app.ui

/** An adapter whose rows can be dragged by an ItemTouchHelper callback. */
interface ItemTouchAdapter

package app.tabs

/**
 * An adapter whose rows can be dragged into a new order by ReorderTouchCallback (which reads the
 * BaseElementAdapter behind it).
 */
interface ElementListener

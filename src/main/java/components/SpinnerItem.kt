package components

/** An element a TypedSpinner can hold. */
interface SpinnerItem

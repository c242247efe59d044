package adapter

/** Marks a view holder that shows a list state (loading, empty, error) in place of rows. */
interface StateHolderType

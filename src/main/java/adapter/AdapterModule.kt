package adapter

/** Marks an adapter that takes part in a module of its list (BaseRecyclerViewAdapterHelper's module interfaces). */
interface AdapterModule

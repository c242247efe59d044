package railway

/** The railway branch list: the same view as the THSR list. */
typealias RailwayBranchView = app.rental.branch2.GalsaLixView

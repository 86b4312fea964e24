package ui

/** Marks the state types a screen lays out in one go (app.jobdetail.JobDetailLayout). */
interface LayoutModel

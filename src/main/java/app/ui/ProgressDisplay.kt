package app.ui

/** What the progress pollers report to: the repository whose listener the steps call. */
typealias ProgressDisplay = repository.VideoRepository

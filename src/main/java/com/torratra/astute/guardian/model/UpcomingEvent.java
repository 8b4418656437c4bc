package com.torratra.astute.guardian.model;

/**
 * One upcoming event. It carries the same keys as a news item: Title, Description, StartDate and
 * EndDate.
 */
public class UpcomingEvent extends LatestNews {
}

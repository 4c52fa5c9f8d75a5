package app.client.feature.city.model

/** A city as the city cache keeps it; its callers read no field of it. */
class CityRecord

package mapping;

/**
 * Maps one value to another. Written from its callers (the older MVP mappers, e.g.
 * {@code PlaceApiToPlaceMapper implements Mapper<Place, PlaceApiModel>} with {@code Place map(PlaceApiModel)}):
 * the first type argument is the result, the second the input.
 */
public interface Mapper<To, From> {
    To map(From from);
}

package materials;

// The materializer handed to a DecodingService.
public interface Materializer {
}

package decoders;

// The decoder handed to a DecodingService.
public interface Decoder {
}

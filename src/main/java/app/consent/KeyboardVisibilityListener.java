package app.consent;

/**
 * 키보드의 표출 상태를 받아주는 리스너.
 */
public interface KeyboardVisibilityListener {
    /**
     * 키보드의 표출 상태를 반환해주는 콜백 메서드
     *
     * @param isOpen 키보드 표출 여부
     */
    void onVisibilityChanged(boolean isOpen);
}

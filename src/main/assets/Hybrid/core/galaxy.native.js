// Tells the page that the container's bridge is there.
(function () {
    window.GalaxyReady = true;
    document.dispatchEvent(new Event('GalaxyReady'));
})();
